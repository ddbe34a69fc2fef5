/*
 * Command-line example that turns the file path in the first argument into a file URL and asks
 * SLDStreamParser for the legend of the layer named by the second argument. It prints that legend
 * by passing itself to paintLegend as the LegendPainter. A null legend ends the run with a
 * message. Otherwise the title is printed, and each callback writes one line to standard output: a
 * header from initLegend, a dash line per item label, and an indented line per symbol. No state is
 * kept between callbacks, so the output follows the order in which the legend makes them.
 */
import com.landetia.gis.legend.Legend;
import com.landetia.gis.legend.LegendPainter;
import com.landetia.gis.legend.item.LegendItem;
import com.landetia.gis.legend.symbol.GradientLegendSymbol;
import com.landetia.gis.legend.symbol.LegendSymbol;
import com.landetia.gis.legend.symbol.LineLegendSymbol;
import com.landetia.gis.legend.symbol.PointLegendSymbol;
import com.landetia.gis.legend.symbol.PolygonLegendSymbol;
import com.landetia.gis.sld.SLDStreamParser;

import java.io.File;
import java.util.Arrays;

/**
 * Reads an SLD file and prints the legend of one of its layers:
 * java -cp target/classes example/PrintLegend.java example/legend.sld roads
 */
public class PrintLegend implements LegendPainter {

    public static void main(String[] args) throws Exception {
        // The parser takes a URL string, so a plain path is first made into a file: URL;
        // File.toURI makes a relative path absolute against the working directory.
        String url = new File(args[0]).toURI().toURL().toString();
        Legend legend = new SLDStreamParser().getLegendFromSLD(url, args[1]);
        if (legend == null) {
            System.out.println("No layer named " + args[1] + " in " + args[0]);
            return;
        }
        System.out.println("Legend: " + legend.getTitle());
        legend.paintLegend(new PrintLegend());
    }

    public void initLegend(int legendItemCount, int maxWidth, int maxHeight, boolean isGradient) {
        System.out.println(legendItemCount + " items, max " + maxWidth + "x" + maxHeight + (isGradient ? ", gradient" : ""));
    }

    public void beforeDrawingLegendItem(LegendItem legendItem) {
        System.out.println("- " + legendItem.getLabel());
    }

    /**
     * Nothing is printed after an item, so this body is empty.
     */
    public void afterDrawingLegendItem(LegendItem legendItem) {
    }

    /**
     * One shared line format: the kind, then the symbol's fill, stroke colour and width (a null
     * prints as "null"), then the kind's extra text in more, which may be empty.
     */
    private void print(String kind, LegendSymbol symbol, String more) {
        System.out.println("    " + kind + ": fill " + symbol.getFillColor() + ", stroke " + symbol.getStrokeColor()
                + " width " + symbol.getStrokeWidth() + more);
    }

    /**
     * All five point shapes print through here and take the mark's well-known name as their kind.
     */
    private void printPoint(PointLegendSymbol symbol) {
        print(symbol.getWellKnownName(), symbol, ", size " + symbol.getSize() + ", rotation " + symbol.getRotation());
    }

    public void drawDefaultLegendSymbol(LegendSymbol symbol) {
        print("colour", symbol, "");
    }

    public void drawGradientLegendSymbol(GradientLegendSymbol symbol) {
        print("gradient stop", symbol, ", offset " + symbol.getOffset());
    }

    public void drawCircleLegendSymbol(PointLegendSymbol symbol) {
        printPoint(symbol);
    }

    public void drawSquareLegendSymbol(PointLegendSymbol symbol) {
        printPoint(symbol);
    }

    public void drawTriangleLegendSymbol(PointLegendSymbol symbol) {
        printPoint(symbol);
    }

    public void drawCrossLegendSymbol(PointLegendSymbol symbol) {
        printPoint(symbol);
    }

    public void drawStarLegendSymbol(PointLegendSymbol symbol) {
        printPoint(symbol);
    }

    public void drawPolygonLegendSymbol(PolygonLegendSymbol symbol) {
        // Arrays.toString gives "null" for a null dash array and "[4.0, 2.0]" for {4, 2}.
        print("polygon", symbol, ", dashes " + Arrays.toString(symbol.getDashArray()));
    }

    public void drawLineLegendSymbol(LineLegendSymbol symbol) {
        print("line", symbol, ", dashes " + Arrays.toString(symbol.getDashArray()));
    }
}
