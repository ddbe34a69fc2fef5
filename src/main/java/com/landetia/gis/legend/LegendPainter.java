/*
 * Receiver of drawing calls for a legend. LegendImpl.paintLegend calls initLegend once before any
 * item is painted. Each symbol's paintSymbol then calls the one draw method that matches its
 * class, for example drawCircleLegendSymbol from CircleLegendSymbolImpl or drawLineLegendSymbol
 * from LineLegendSymbolImpl.
 */
package com.landetia.gis.legend;

import com.landetia.gis.legend.item.LegendItem;
import com.landetia.gis.legend.symbol.GradientLegendSymbol;
import com.landetia.gis.legend.symbol.LegendSymbol;
import com.landetia.gis.legend.symbol.LineLegendSymbol;
import com.landetia.gis.legend.symbol.PointLegendSymbol;
import com.landetia.gis.legend.symbol.PolygonLegendSymbol;

public interface LegendPainter {

    /**
     * maxWidth and maxHeight come from LegendImpl's fields, so they are 0 unless set first.
     */
    void initLegend(int legendItemCount, int maxWidth, int maxHeight, boolean isGradient);

    void beforeDrawingLegendItem(LegendItem legendItem);

    void afterDrawingLegendItem(LegendItem legendItem);

    void drawDefaultLegendSymbol(LegendSymbol symbol);

    void drawGradientLegendSymbol(GradientLegendSymbol gradientLegendSymbol);

    void drawCircleLegendSymbol(PointLegendSymbol symbol);

    void drawSquareLegendSymbol(PointLegendSymbol symbol);

    void drawTriangleLegendSymbol(PointLegendSymbol triangleLegendSymbol);

    void drawCrossLegendSymbol(PointLegendSymbol crossLegendSymbol);

    void drawStarLegendSymbol(PointLegendSymbol starLegendSymbol);

    void drawPolygonLegendSymbol(PolygonLegendSymbol polygonLegendSymbol);

    void drawLineLegendSymbol(LineLegendSymbol lineLegendSymbol);

}
