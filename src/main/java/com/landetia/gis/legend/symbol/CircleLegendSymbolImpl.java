/*
 * Circle point symbol. Painting calls the painter's drawCircleLegendSymbol. Neither constructor
 * sets a rotation, so a circle's rotation stays null.
 */
package com.landetia.gis.legend.symbol;

import com.landetia.gis.legend.LegendPainter;

public class CircleLegendSymbolImpl extends PointLegendSymbolImpl {

    private static final long serialVersionUID = -8040662010027523708L;
    
    /** ONLY FOR SERIALIZATION*/
    public CircleLegendSymbolImpl(){
        //Empty constructor
    }

    public CircleLegendSymbolImpl(String fillColor, String strokeColor, Float strokeWidth, Float size) {
        super(fillColor, strokeColor, strokeWidth, size, null);
    }

    @Override
    public void paintSymbol(LegendPainter painter) {
        painter.drawCircleLegendSymbol(this);
    }

    @Override
    public String getWellKnownName() {
        return PointLegendSymbol.CIRCLE;
    }

}
