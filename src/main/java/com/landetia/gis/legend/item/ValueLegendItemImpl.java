/*
 * Legend item tied to one numeric value and, optionally, one symbol. The public constructor builds
 * a plain LegendSymbolImpl from a color. Subclasses use the protected constructor to pass their
 * own symbol, or none. A symbol that is present is also added to the inherited symbol list.
 */
package com.landetia.gis.legend.item;

import com.landetia.gis.legend.symbol.LegendSymbol;
import com.landetia.gis.legend.symbol.LegendSymbolImpl;

public class ValueLegendItemImpl extends LegendItemImpl implements ValueLegendItem {

    private static final long serialVersionUID = 356278266451370156L;
    private Double value;
    private LegendSymbol symbol;

    /** ONLY FOR SERIALIZATION*/
    public ValueLegendItemImpl() {
        // Empty constructor
    }

    public ValueLegendItemImpl(String label, String color, Double value) {
        this(label, value, getNewSymbol(color));
    }

    protected ValueLegendItemImpl(String label, Double value, LegendSymbol symbol) {
        super(label);
        this.value = value;
        this.symbol = symbol;
        // A null symbol is kept as null and is not added to the list.
        if (symbol != null) {
            addSymbol(symbol);
        }
    }

    protected static LegendSymbol getNewSymbol(String color) {
        // The color becomes the fill color; stroke color and width are left null.
        return new LegendSymbolImpl(color, null, null);
    }

    public Double getValue() {
        return value;
    }

    public LegendSymbol getSymbol() {
        return symbol;
    }

    @Override
    public String toString() {
        return super.toString() + " value: " + value;
    }

    public boolean equals(Object obj) {
        if (super.equals(obj) && obj instanceof ValueLegendItem) {
            ValueLegendItem item = (ValueLegendItem) obj;
            // Beyond the parent's checks, only the value is compared.
            return areEquals(getValue(), item.getValue());
        }
        return false;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + ((value != null) ? value.hashCode() : 0);
        result = 31 * result + ((symbol != null) ? symbol.hashCode() : 0);
        return result;
    }

}
