/*
 * Triangle point symbol. paintSymbol dispatches to drawTriangleLegendSymbol, and getWellKnownName
 * returns TRIANGLE, which PointLegendSymbolImpl.equals uses to keep a triangle apart from other
 * shapes that have identical colors, size and rotation.
 */
package com.landetia.gis.legend.symbol;

import com.landetia.gis.legend.LegendPainter;

public class TriangleLegendSymbolImpl extends PointLegendSymbolImpl {

    private static final long serialVersionUID = -2260665173109318501L;
    
    /** ONLY FOR SERIALIZATION*/
    public TriangleLegendSymbolImpl(){
        //Empty constructor
    }

    public TriangleLegendSymbolImpl(String fillColor, String strokeColor, Float strokeWidth, Float size, Float rotation) {
        super(fillColor, strokeColor, strokeWidth, size, rotation);
    }

    @Override
    public void paintSymbol(LegendPainter painter) {
        painter.drawTriangleLegendSymbol(this);
    }

    @Override
    public String getWellKnownName() {
        return PointLegendSymbol.TRIANGLE;
    }

}
