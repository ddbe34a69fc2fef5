/*
 * A LegendPainter for tests that draws nothing. Instead, it appends one string per callback to
 * calls and each symbol it is given to symbols. A test can then compare the whole sequence and the
 * symbol values with assertEquals. Both lists are public and only grow, so each test uses a new
 * painter.
 */
package com.landetia.gis.legend;

import com.landetia.gis.legend.item.LegendItem;
import com.landetia.gis.legend.symbol.GradientLegendSymbol;
import com.landetia.gis.legend.symbol.LegendSymbol;
import com.landetia.gis.legend.symbol.LineLegendSymbol;
import com.landetia.gis.legend.symbol.PointLegendSymbol;
import com.landetia.gis.legend.symbol.PolygonLegendSymbol;

import java.util.ArrayList;
import java.util.List;

/** A caller's painter for the tests: records each call, and each symbol drawn. */
public class RecordingPainter implements LegendPainter {

    public final List<String> calls = new ArrayList<String>();
    public final List<LegendSymbol> symbols = new ArrayList<LegendSymbol>();

    public void initLegend(int legendItemCount, int maxWidth, int maxHeight, boolean isGradient) {
        // Format is "init <count> <width>x<height>", plus " gradient" when the flag is set, for
        // example "init 3 0x0 gradient".
        calls.add("init " + legendItemCount + " " + maxWidth + "x" + maxHeight + (isGradient ? " gradient" : ""));
    }

    public void beforeDrawingLegendItem(LegendItem legendItem) {
        // String concatenation prints a null label as "before null".
        calls.add("before " + legendItem.getLabel());
    }

    public void afterDrawingLegendItem(LegendItem legendItem) {
        calls.add("after " + legendItem.getLabel());
    }

    /**
     * Every draw callback goes through here, so calls and symbols receive their entries in the
     * same order. calls also holds the init, before and after entries, so it is longer than
     * symbols.
     */
    private void draw(String kind, LegendSymbol symbol) {
        calls.add(kind);
        symbols.add(symbol);
    }

    public void drawDefaultLegendSymbol(LegendSymbol symbol) {
        draw("default", symbol);
    }

    public void drawGradientLegendSymbol(GradientLegendSymbol symbol) {
        draw("gradient", symbol);
    }

    public void drawCircleLegendSymbol(PointLegendSymbol symbol) {
        draw("circle", symbol);
    }

    public void drawSquareLegendSymbol(PointLegendSymbol symbol) {
        draw("square", symbol);
    }

    public void drawTriangleLegendSymbol(PointLegendSymbol symbol) {
        draw("triangle", symbol);
    }

    public void drawCrossLegendSymbol(PointLegendSymbol symbol) {
        draw("cross", symbol);
    }

    public void drawStarLegendSymbol(PointLegendSymbol symbol) {
        draw("star", symbol);
    }

    public void drawPolygonLegendSymbol(PolygonLegendSymbol symbol) {
        draw("polygon", symbol);
    }

    public void drawLineLegendSymbol(LineLegendSymbol symbol) {
        draw("line", symbol);
    }
}
