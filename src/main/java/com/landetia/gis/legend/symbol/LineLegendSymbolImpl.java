/*
 * Line symbol: a polygon symbol with no fill color, holding only stroke color, width and an
 * optional dash pattern. It is painted through drawLineLegendSymbol instead of the polygon method.
 */
package com.landetia.gis.legend.symbol;

import com.landetia.gis.legend.LegendPainter;

public class LineLegendSymbolImpl extends PolygonLegendSymbolImpl implements LineLegendSymbol {

    private static final long serialVersionUID = 615559336716430679L;

    /** ONLY FOR SERIALIZATION*/
    public LineLegendSymbolImpl(){
        //Empty constructor
    }

    public LineLegendSymbolImpl(String strokeColor, Float strokeWidth, float[] dashArray) {
        super(null, strokeColor, strokeWidth, dashArray);
    }

    @Override
    public void paintSymbol(LegendPainter painter) {
        painter.drawLineLegendSymbol(this);
    }

}
