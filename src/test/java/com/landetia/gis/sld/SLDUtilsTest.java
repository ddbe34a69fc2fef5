/*
 * Tests SLDUtils, reached through getInstance, on styles parsed the way its callers parse them: a
 * namespace-aware DOM read into GeoTools styling objects by SLDParser. The tests check which rules
 * apply at a given scale denominator, and how ColorMap entry opacity and rgba colour strings are
 * derived.
 */
package com.landetia.gis.sld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.geotools.factory.CommonFactoryFinder;
import org.geotools.factory.GeoTools;
import org.geotools.styling.ColorMapEntry;
import org.geotools.styling.FeatureTypeStyle;
import org.geotools.styling.NamedLayer;
import org.geotools.styling.SLDParser;
import org.geotools.styling.Style;
import org.geotools.styling.StyledLayer;
import org.junit.Test;
import org.w3c.dom.Document;

public class SLDUtilsTest {

    private final SLDUtils utils = SLDUtils.getInstance();

    /** The first style of a NamedLayer, parsed as a caller of SLDUtils does. */
    private static Style style(String resource, String layerName) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, DOM elements have no local name and are matched only by
        // their prefixed node names.
        dbf.setNamespaceAware(true);
        Document dom = dbf.newDocumentBuilder().parse(SLDUtilsTest.class.getResourceAsStream(resource));
        SLDParser parser = new SLDParser(CommonFactoryFinder.getStyleFactory(GeoTools.getDefaultHints()));
        for (StyledLayer layer : parser.parseDescriptor(dom.getDocumentElement()).getStyledLayers()) {
            // Only NamedLayers carry styles here; the name must match exactly, case included, and
            // only the layer's first UserStyle is returned.
            if (layer instanceof NamedLayer && layer.getName().equals(layerName)) {
                return ((NamedLayer) layer).styles().get(0);
            }
        }
        throw new AssertionError("no layer " + layerName);
    }

    @Test
    public void applicableRulesKeepARuleWithinItsScaleRangeOrAtAnyScale() throws Exception {
        // Only the Track rule has a scale range, 1000 to 5000, among the 8 rules.
        List<FeatureTypeStyle> ftStyles = style("/vector.sld", "Roads").featureTypeStyles();

        // At both bounds, 1000 and 5000, all 8 rules are expected to apply, so both ends of the
        // range count as inside.
        assertEquals(8, utils.getApplicableRules(ftStyles, 1000).size());
        assertEquals(8, utils.getApplicableRules(ftStyles, 5000).size());
        // Just below the minimum or just above the maximum, only the 7 rules without a range
        // remain.
        assertEquals(7, utils.getApplicableRules(ftStyles, 500).size());
        assertEquals(7, utils.getApplicableRules(ftStyles, 5000.1).size());
        // A negative scale is expected to keep every rule, the Track rule included.
        assertEquals(8, utils.getApplicableRules(ftStyles, -1).size());
    }

    @Test
    public void colorMapOpacityIsCheckedAndRgbaIsBuiltFromHex() throws Exception {
        List<ColorMapEntry> entries = utils.getRasterSymbolizer(style("/raster.sld", "classes")).getColorMap().getColorMapEntries();

        // The first classes entry is expected to make getOpacity throw; the second must give
        // exactly 1, since the delta is 0.
        assertThrows(IllegalArgumentException.class, () -> utils.getOpacity(entries.get(0)));
        assertEquals(1, utils.getOpacity(entries.get(1)), 0);
        // Each hex pair becomes a decimal channel (FF gives 255, 80 gives 128, 00 gives 0) and the
        // opacity is appended as given.
        assertEquals("rgba(255,128,0,0.5)", utils.getRgbaColor("#FF8000", 0.5));
    }
}
