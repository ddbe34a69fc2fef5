/*
 * Legend item for one value on a continuous color scale. The constructor checks the bounds,
 * computes the value's relative position between them and stores it in a GradientLegendSymbol,
 * which becomes the item's list symbol. Equality adds that offset to the parent's checks.
 */
package com.landetia.gis.legend.item;

import com.landetia.gis.legend.symbol.GradientLegendSymbol;
import com.landetia.gis.legend.symbol.GradientLegendSymbolImpl;

public class GradientValueLegendItemImpl extends ValueLegendItemImpl implements GradientValueLegendItem {

    private static final long serialVersionUID = 5312411391539864L;
    private Double minValue;
    private Double maxValue;
    private GradientLegendSymbol gradientLegendSymbol;

    /** ONLY FOR SERIALIZATION*/
    public GradientValueLegendItemImpl() {
        //Empty constructor
    }
    
    public GradientValueLegendItemImpl(String label, String color, Double value, Double minValue, Double maxValue) {
        // Passing a null symbol makes the parent skip addSymbol, so getSymbol returns null and the
        // gradient symbol added below is the one in the list.
        super(label, value, null);
        // Rejecting min >= max also keeps the divisor in getOffset above zero.
        if (minValue == null || maxValue == null || minValue >= maxValue) {
            throw new IllegalArgumentException("Min and max values must be entered correclty");
        }
        this.minValue = minValue;
        this.maxValue = maxValue;
        // getOffset reads minValue and maxValue, so both must be assigned before this line.
        this.gradientLegendSymbol = new GradientLegendSymbolImpl(color, getOffset());
        addSymbol(gradientLegendSymbol);
    }

    public Double getOffset() {
        // Linear position between the bounds: value 15 with min 10 and max 20 gives
        // (15-10)/(20-10) = 0.5. Values outside the bounds give results below 0 or above 1, and a
        // null value fails on unboxing.
        return (getValue() - minValue) / (maxValue - minValue);
    }

    public GradientLegendSymbol getGradientLegendSymbol() {
        return gradientLegendSymbol;
    }

    @Override
    public String toString() {
        return super.toString() + " minValue: " + minValue + " maxValue: " + maxValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (super.equals(obj) && obj instanceof GradientValueLegendItem) {
            GradientValueLegendItem item = (GradientValueLegendItem) obj;
            return getOffset().equals(item.getOffset());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + getOffset().hashCode();
        result = 31 * result + gradientLegendSymbol.hashCode();
        return result;
    }

}
