/*
 * Tests SLDStreamParser against the test resources vector.sld and raster.sld. Each test parses a
 * layer into a Legend, paints it with a RecordingPainter, and compares the callback sequence and
 * the exact symbol values. They also cover failures: a string that is not a URL, a URL to a
 * missing file, a file that is not XML, and a named layer without styles. An unknown layer is
 * covered too, and it gives null rather than an exception.
 */
package com.landetia.gis.sld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.landetia.gis.legend.Legend;
import com.landetia.gis.legend.RecordingPainter;
import com.landetia.gis.legend.symbol.CircleLegendSymbolImpl;
import com.landetia.gis.legend.symbol.CrossLegendSymbolImpl;
import com.landetia.gis.legend.symbol.GradientLegendSymbolImpl;
import com.landetia.gis.legend.symbol.LegendSymbol;
import com.landetia.gis.legend.symbol.LegendSymbolImpl;
import com.landetia.gis.legend.symbol.LineLegendSymbolImpl;
import com.landetia.gis.legend.symbol.PolygonLegendSymbolImpl;
import com.landetia.gis.legend.symbol.SquareLegendSymbolImpl;
import com.landetia.gis.legend.symbol.StarLegendSymbolImpl;
import com.landetia.gis.legend.symbol.TriangleLegendSymbolImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.SAXException;

public class SLDStreamParserTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final SLDStreamParser parser = new SLDStreamParser();

    private static String url(String resource) {
        // With a leading slash, getResource looks from the classpath root; it returns null for a
        // missing resource, so a wrong name fails here with NullPointerException.
        return SLDStreamParserTest.class.getResource(resource).toString();
    }

    private RecordingPainter paint(Legend legend) {
        RecordingPainter painter = new RecordingPainter();
        legend.paintLegend(painter);
        return painter;
    }

    @Test
    public void vectorLayerGivesOneItemPerRuleWithItsSymbols() {
        // ROADS is asked for while SLDUtilsTest finds the layer by exact name as Roads, so this
        // test expects the layer lookup to ignore case.
        Legend legend = parser.getLegendFromSLD(url("/vector.sld"), "ROADS");
        RecordingPainter painter = paint(legend);

        assertEquals("Road map", legend.getTitle());
        // The last rule has no title; it is expected under the label untitled, with no symbol
        // between its before and after calls.
        assertEquals(Arrays.asList("init 8 12x12", "before Town", "circle", "after Town",
                "before Village", "triangle", "after Village", "before Church", "cross", "after Church",
                "before Capital", "star", "after Capital", "before Other", "square", "after Other",
                "before Track", "line", "after Track", "before Lake", "polygon", "after Lake",
                "before untitled", "after untitled"), painter.calls);
        // Parameters missing from the SLD are expected as null, not as defaults, and a fill with
        // an opacity is expected as an rgba string such as rgba(0,0,255,0.5).
        assertEquals(Arrays.<LegendSymbol>asList(
                new CircleLegendSymbolImpl("#FF0000", "#000000", 1f, 12.7f),
                new TriangleLegendSymbolImpl("#00FF00", null, null, 10f, 30f),
                new CrossLegendSymbolImpl(null, null, null, 6f, null),
                new StarLegendSymbolImpl(null, null, null, 12.5f, null),
                new SquareLegendSymbolImpl("rgba(0,0,255,0.5)", null, null, null, null),
                new LineLegendSymbolImpl("#804000", 2f, new float[] {4, 2}),
                new PolygonLegendSymbolImpl("#0080FF", "rgba(0,64,128,0.25)", 1.5f, new float[] {1, 1})),
                painter.symbols);
    }

    @Test
    public void rasterRampGivesGradientItemsAndValuesGivePlainItems() {
        RecordingPainter ramp = paint(parser.getLegendFromSLD(url("/raster.sld"), "dem"));
        RecordingPainter values = paint(parser.getLegendFromSLD(url("/raster.sld"), "classes"));

        // Each ramp entry gives one gradient item and a 0x0 size with the gradient flag. An entry
        // without a label is expected to show its quantity, 50.0. Items keep entry order, while
        // each symbol carries its own offset, 0.25 for the first.
        assertEquals(Arrays.asList("init 3 0x0 gradient", "before 50.0", "gradient", "after 50.0",
                "before Low", "gradient", "after Low", "before LOW(2)", "gradient", "after LOW(2)"), ramp.calls);
        assertEquals(Arrays.asList(new GradientLegendSymbolImpl("#808080", 0.25), new GradientLegendSymbolImpl("#00FF00", 0.0),
                new GradientLegendSymbolImpl("#FFFFFF", 1.0)), ramp.symbols);
        // A values ColorMap gives plain items without the gradient flag, each painted with a
        // default symbol that holds only a fill colour.
        assertEquals(Arrays.asList("init 2 0x0", "before Town", "default", "after Town",
                "before untitled", "default", "after untitled"), values.calls);
        assertEquals(Arrays.asList(new LegendSymbolImpl("#FF0000", null, null), new LegendSymbolImpl("#0000FF", null, null)),
                values.symbols);
    }

    @Test
    public void unreadableDocumentsFailAndAnUnknownLayerGivesNull() throws Exception {
        // The file is never created, so this URL is well formed but cannot be opened.
        String missing = new File(folder.getRoot(), "missing.sld").toURI().toString();
        File text = folder.newFile("text.sld");
        Files.write(text.toPath(), "not xml".getBytes("UTF-8"));

        assertEquals("Not a valid URL to an SLD document nowhere",
                assertThrows(SLDStreamParserException.class, () -> parser.getLegendFromSLD("nowhere", "Roads")).getMessage());
        assertEquals("Can't open the SLD URL " + missing,
                assertThrows(SLDStreamParserException.class, () -> parser.getLegendFromSLD(missing, "Roads")).getMessage());
        // For non-XML input, only the cause is checked: the SAXException is expected wrapped in
        // SLDStreamParserException, not thrown as it is.
        assertTrue(assertThrows(SLDStreamParserException.class,
                () -> parser.getLegendFromSLD(text.toURI().toString(), "Roads")).getCause() instanceof SAXException);
        assertEquals("NamedLayer Empty contains no styles",
                assertThrows(SLDStreamParserException.class, () -> parser.getLegendFromSLD(url("/vector.sld"), "Empty")).getMessage());
        // An unknown layer name is not an error; null comes back, which PrintLegend checks before
        // painting.
        assertNull(parser.getLegendFromSLD(url("/vector.sld"), "Rivers"));
    }
}
