/*
 * Star point symbol. paintSymbol dispatches to drawStarLegendSymbol, and getWellKnownName returns
 * STAR, which PointLegendSymbolImpl.equals uses to keep a star apart from other shapes with
 * identical colors, size and rotation.
 */
package com.landetia.gis.legend.symbol;

import com.landetia.gis.legend.LegendPainter;

public class StarLegendSymbolImpl extends PointLegendSymbolImpl {
    
    private static final long serialVersionUID = 2674070936904492537L;

    /** ONLY FOR SERIALIZATION*/
    public StarLegendSymbolImpl() {
        //Empty constructor
    }

    public StarLegendSymbolImpl(String fillColor, String strokeColor, Float strokeWidth, Float size, Float rotation) {
        super(fillColor, strokeColor, strokeWidth, size, rotation);
    }

    @Override
    public void paintSymbol(LegendPainter painter) {
        painter.drawStarLegendSymbol(this);
    }

    @Override
    public String getWellKnownName() {
        return PointLegendSymbol.STAR;
    }

}
