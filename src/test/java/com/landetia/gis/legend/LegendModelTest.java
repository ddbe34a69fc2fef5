/*
 * Unit tests of the legend model that use no SLD: items and symbols are built by hand. They check
 * the painting order through RecordingPainter and value equality after a Java serialization round
 * trip. They also check which changes break equality, the argument checks of the gradient item,
 * and the argument order of the range item.
 */
package com.landetia.gis.legend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.landetia.gis.legend.item.GradientValueLegendItemImpl;
import com.landetia.gis.legend.item.LegendItem;
import com.landetia.gis.legend.item.LegendItemImpl;
import com.landetia.gis.legend.item.RangeLegendItemImpl;
import com.landetia.gis.legend.item.ValueLegendItemImpl;
import com.landetia.gis.legend.symbol.CircleLegendSymbolImpl;
import com.landetia.gis.legend.symbol.LineLegendSymbolImpl;
import com.landetia.gis.legend.symbol.PolygonLegendSymbolImpl;
import com.landetia.gis.legend.symbol.SquareLegendSymbolImpl;
import com.landetia.gis.legend.symbol.TriangleLegendSymbolImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

public class LegendModelTest {

    @Test
    public void paintLegendInitsThenPaintsEachItemAndItsSymbolsInOrder() {
        LegendItem town = new LegendItemImpl("Town");
        town.addSymbol(new CircleLegendSymbolImpl("#FF0000", "#000000", 1f, 8f));
        town.addSymbol(new LineLegendSymbolImpl("#000000", 2f, null));
        // Built from a label, a colour and a value; the expected calls show it painting one
        // default symbol.
        List<LegendItem> items = new LinkedList<LegendItem>(Arrays.asList(town, new ValueLegendItemImpl("Water", "#0000FF", 3.0)));
        LegendImpl legend = new LegendImpl("Map", items);
        // Set so that the init call is expected to echo them as 8x9, after the item count 2.
        legend.setMaxWidth(8);
        legend.setMaxHeight(9);
        RecordingPainter painter = new RecordingPainter();

        legend.paintLegend(painter);

        // Expected sequence: one init without the gradient suffix, then, for each item, its before
        // call, its symbols in insertion order, and its after call.
        assertEquals(Arrays.asList("init 2 8x9", "before Town", "circle", "line", "after Town",
                "before Water", "default", "after Water"), painter.calls);
    }

    @Test
    public void itemsAndSymbolsSurviveSerializationEqualByValue() throws Exception {
        LegendItem roads = new LegendItemImpl("Roads");
        roads.addSymbol(new SquareLegendSymbolImpl("#FF0000", "#000000", 1f, 10f, 45f));
        roads.addSymbol(new PolygonLegendSymbolImpl("#00FF00", "#000000", 1f, new float[] {4, 2}));
        List<LegendItem> items = new LinkedList<LegendItem>(Arrays.asList(roads,
                new GradientValueLegendItemImpl("High", "#FFFFFF", 75.0, 0.0, 100.0),
                new RangeLegendItemImpl("#FF0000", "Low", 0.0, 10.0)));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writing the list also writes every item and symbol in it, so each class must be
        // Serializable or writeObject throws NotSerializableException.
        new ObjectOutputStream(bytes).writeObject(items);

        Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        // The copies are new objects, and so are their dash arrays, so this passes only if items
        // and symbols compare by value, arrays by content.
        assertEquals(items, copy);
    }

    @Test
    public void aChangedLabelColourShapeOrDashArrayMakesUnequal() {
        SquareLegendSymbolImpl square = new SquareLegendSymbolImpl("#FF0000", "#000000", 1f, 10f, 45f);
        assertNotEquals(square, new SquareLegendSymbolImpl("#FF0001", "#000000", 1f, 10f, 45f));
        // Same colours, width, size and rotation but another shape must still differ.
        assertNotEquals(square, new TriangleLegendSymbolImpl("#FF0000", "#000000", 1f, 10f, 45f));
        // Both fills are null here, so the comparison has to get past the null fill to reach the
        // dash arrays, which differ only in the last entry.
        assertNotEquals(new PolygonLegendSymbolImpl(null, "#000000", 1f, new float[] {4, 2}),
                new PolygonLegendSymbolImpl(null, "#000000", 1f, new float[] {4, 3}));
        assertNotEquals(new ValueLegendItemImpl("Low", "#FF0000", 1.0), new ValueLegendItemImpl("High", "#FF0000", 1.0));
    }

    @Test
    public void gradientItemRefusesMissingOrNotIncreasingMinMax() {
        // A missing min and a min equal to max are both refused, so the bounds must be present and
        // strictly increasing.
        assertThrows(IllegalArgumentException.class, () -> new GradientValueLegendItemImpl("A", "#FFFFFF", 5.0, null, 10.0));
        assertThrows(IllegalArgumentException.class, () -> new GradientValueLegendItemImpl("A", "#FFFFFF", 5.0, 10.0, 10.0));
    }

    @Test
    public void rangeItemKeepsLabelAndColourApart() {
        // The colour comes before the label here, the reverse of ValueLegendItemImpl's order.
        RangeLegendItemImpl range = new RangeLegendItemImpl("#FF0000", "Low", 0.0, 10.0);

        assertEquals("Low", range.getLabel());
        assertEquals("#FF0000", range.getSymbol().getFillColor());
    }
}
