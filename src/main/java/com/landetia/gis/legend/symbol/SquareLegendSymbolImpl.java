/*
 * Square point symbol. paintSymbol dispatches to drawSquareLegendSymbol, and getWellKnownName
 * returns SQUARE, which PointLegendSymbolImpl.equals uses to keep a square apart from other shapes
 * with identical colors, size and rotation.
 */
package com.landetia.gis.legend.symbol;

import com.landetia.gis.legend.LegendPainter;

public class SquareLegendSymbolImpl extends PointLegendSymbolImpl {

    private static final long serialVersionUID = 2094454942953676152L;
    
    /** ONLY FOR SERIALIZATION*/
    public SquareLegendSymbolImpl(){
        //Empty constructor
    }

    public SquareLegendSymbolImpl(String fillColor, String strokeColor, Float strokeWidth, Float size, Float rotation) {
        super(fillColor, strokeColor, strokeWidth, size, rotation);
    }

    @Override
    public void paintSymbol(LegendPainter painter) {
        painter.drawSquareLegendSymbol(this);
    }

    @Override
    public String getWellKnownName() {
        return PointLegendSymbol.SQUARE;
    }

}
