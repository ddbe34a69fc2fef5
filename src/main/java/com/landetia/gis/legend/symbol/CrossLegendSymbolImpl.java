/*
 * Cross point symbol. paintSymbol hands itself to drawCrossLegendSymbol, and getWellKnownName
 * returns CROSS, which PointLegendSymbolImpl.equals compares, so a cross does not equal another
 * shape with the same colors, size and rotation.
 */
package com.landetia.gis.legend.symbol;

import com.landetia.gis.legend.LegendPainter;

public class CrossLegendSymbolImpl extends PointLegendSymbolImpl {

    private static final long serialVersionUID = -1094415838809307268L;
    
    /** ONLY FOR SERIALIZATION*/
    public CrossLegendSymbolImpl(){
        //Empty constructor
    }

    public CrossLegendSymbolImpl(String fillColor, String strokeColor, Float strokeWidth, Float size, Float rotation) {
        super(fillColor, strokeColor, strokeWidth, size, rotation);
    }

    @Override
    public void paintSymbol(LegendPainter painter) {
        painter.drawCrossLegendSymbol(this);
    }

    @Override
    public String getWellKnownName() {
        return PointLegendSymbol.CROSS;
    }

}
