/*
 * Legend item for a value interval. The start value is stored as the parent's value and only the
 * end value is held here, so equality and hashing extend the parent's with the end value.
 */
package com.landetia.gis.legend.item;

public class RangeLegendItemImpl extends ValueLegendItemImpl implements RangeLegendItem {

    private static final long serialVersionUID = 964904947545152468L;
    private Double endValue;

    /** ONLY FOR SERIALIZATION*/
    public RangeLegendItemImpl() {
        // Empty constructor
    }

    public RangeLegendItemImpl(String color, String label, Double startValue, Double endValue) {
        // Argument order differs: this constructor takes color before label, while the parent's
        // takes label before color.
        super(label, color, startValue);
        this.endValue = endValue;
    }

    public Double getStartValue() {
        return getValue();
    }

    public Double getEndValue() {
        return endValue;
    }

    @Override
    public String toString() {
        return super.toString() + " end value: " + endValue;
    }

    public boolean equals(Object obj) {
        if (super.equals(obj) && obj instanceof RangeLegendItem) {
            RangeLegendItem item = (RangeLegendItem) obj;
            // The end value is compared with the inherited areEquals helper, as the parent does
            // for the start value.
            return areEquals(getEndValue(), item.getEndValue());
        }
        return false;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + ((endValue != null) ? endValue.hashCode() : 0);
        return result;
    }

}
