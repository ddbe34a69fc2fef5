/*
 * Builds a legend from the color map of the first raster symbolizer in a style, with one item per
 * color map entry in entry order. A first pass finds the smallest and largest entry quantities. A
 * second pass labels each entry and creates a gradient item carrying those bounds when the map is
 * a ramp, or a plain value item otherwise.
 */
package com.landetia.gis.sld;

import com.landetia.gis.legend.Legend;
import com.landetia.gis.legend.RasterLayerLegendImpl;
import com.landetia.gis.legend.item.GradientValueLegendItemImpl;
import com.landetia.gis.legend.item.LegendItem;
import com.landetia.gis.legend.item.ValueLegendItem;
import com.landetia.gis.legend.item.ValueLegendItemImpl;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import org.geotools.styling.ColorMap;
import org.geotools.styling.ColorMapEntry;
import org.geotools.styling.RasterSymbolizer;
import org.geotools.styling.Style;

public class RasterLegendFactory extends LegendFactory
{
    private static final Logger log = Logger.getLogger(RasterLegendFactory.class.getName());

    public RasterLegendFactory(Style style)
    {
        super(style);
    }

    @Override
    public Legend getLegend()
    {
        RasterSymbolizer rs = SLDUtils.getInstance().getRasterSymbolizer(getStyle());
        String title = SLDUtils.getInstance().getTitle(getStyle());
        List<LegendItem> legendItems = new LinkedList<LegendItem>();
        Double min = null;
        Double max = null;
        boolean isGradient = false;
            
        // Without a raster symbolizer or color map, the legend is returned with no items and the
        // gradient flag false.
        if (rs != null && rs.getColorMap() != null)
        {
            isGradient = (rs.getColorMap().getType() == ColorMap.TYPE_RAMP);

            //Get min and max
            for (ColorMapEntry entry : rs.getColorMap().getColorMapEntries())
            {
                Double quantity = null;

                if (entry.getQuantity() != null) 
                {
                    quantity = entry.getQuantity().evaluate(null, Double.class);
                }

                // Entries whose quantity is absent or does not evaluate to a number are left out
                // of the bounds, so min and max stay null when no entry has one.
                if (quantity != null) 
                {
                    if (min == null || min > quantity) {
                        min = quantity;
                    }
                    if (max == null || max < quantity) {
                        max = quantity;
                    }
                }
            }

            for (ColorMapEntry entry : rs.getColorMap().getColorMapEntries())
            {
                String key = entry.getLabel();
                Double quantity = null;

                if (entry.getQuantity() != null) {
                    quantity = entry.getQuantity().evaluate(null, Double.class);
                }

                // A missing label falls back to the quantity text, so quantity 12.5 gives "12.5",
                // and then to the untitled constant.
                if (key == null) {
                    if (quantity != null) {
                        key = quantity.toString();
                    } 
                    else
                    {
                        key = UNTITLED;
                    }
                }

                // Deduplication checks only the items built so far, so a second entry labelled
                // "Low" becomes "Low(2)".
                String key_tmp = getLegendItemLabel(key, legendItems);
                ValueLegendItem legendItem;

                if (isGradient)
                {
                    legendItem = new GradientValueLegendItemImpl(key_tmp,
                            SLDUtils.getInstance().getHexColor(entry), 
                            quantity,
                            min,
                            max);
                }
                else
                {
                    // Non-ramp maps need no bounds, so only the label, color and quantity are
                    // passed.
                    legendItem = new ValueLegendItemImpl(key_tmp, SLDUtils.getInstance().getHexColor(entry), quantity);
                }

                log.finest("New legend item: " + legendItem);
                legendItems.add(legendItem);
            }
        }

        return new RasterLayerLegendImpl(title, legendItems, isGradient);
    }
}
