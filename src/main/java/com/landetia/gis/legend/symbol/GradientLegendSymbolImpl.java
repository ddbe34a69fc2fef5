/*
 * Color stop for gradient legends. The color is kept as the fill color with no stroke, and the
 * offset is a position between the scale's bounds, for example 0.5 for halfway. Painting goes to
 * drawGradientLegendSymbol, and equality and hashing add the offset to the parent's.
 */
package com.landetia.gis.legend.symbol;

import com.landetia.gis.legend.LegendPainter;

public class GradientLegendSymbolImpl extends LegendSymbolImpl implements GradientLegendSymbol {

    private static final long serialVersionUID = 8426215065096423920L;
    private Double offset;

    /** ONLY FOR SERIALIZATION*/
    public GradientLegendSymbolImpl() {
        //Empty constructor
    }

    public GradientLegendSymbolImpl(String color, Double offset) {
        super(color, null, null);
        this.offset = offset;
    }

    @Override
    public void paintSymbol(LegendPainter painter) {
        painter.drawGradientLegendSymbol(this);
    }

    public Double getOffset() {
        return offset;
    }

    @Override
    public String toString() {
        return super.toString() + " offset: " + getOffset();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + ((offset != null) ? offset.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (super.equals(obj) && obj instanceof GradientLegendSymbol) {
            GradientLegendSymbol item = (GradientLegendSymbol) obj;
            // getOffset is dereferenced on this side, so the comparison needs a non-null offset on
            // this object.
            return getOffset().equals(item.getOffset());
        }
        return false;
    }

}
