/*
 * Builds a legend for vector styles: every rule of every feature type style becomes one item
 * labelled by its title, and each point, line or polygon symbolizer in the rule adds a matching
 * symbol to that item. Other kinds of symbolizer are passed over. While walking the rules,
 * getLegend tracks the largest point size and sets it as both the maximum width and the maximum
 * height of the legend. The process methods read colors, widths, dash arrays and mark shapes
 * through SLDUtils.
 */
package com.landetia.gis.sld;

import com.landetia.gis.legend.Legend;
import com.landetia.gis.legend.LegendImpl;
import com.landetia.gis.legend.item.LegendItem;
import com.landetia.gis.legend.item.LegendItemImpl;
import com.landetia.gis.legend.symbol.CircleLegendSymbolImpl;
import com.landetia.gis.legend.symbol.CrossLegendSymbolImpl;
import com.landetia.gis.legend.symbol.LineLegendSymbol;
import com.landetia.gis.legend.symbol.LineLegendSymbolImpl;
import com.landetia.gis.legend.symbol.PointLegendSymbol;
import com.landetia.gis.legend.symbol.PolygonLegendSymbol;
import com.landetia.gis.legend.symbol.PolygonLegendSymbolImpl;
import com.landetia.gis.legend.symbol.SquareLegendSymbolImpl;
import com.landetia.gis.legend.symbol.StarLegendSymbolImpl;
import com.landetia.gis.legend.symbol.TriangleLegendSymbolImpl;

import java.util.LinkedList;
import java.util.List;

import org.geotools.styling.FeatureTypeStyle;
import org.geotools.styling.LineSymbolizer;
import org.geotools.styling.Mark;
import org.geotools.styling.PointSymbolizer;
import org.geotools.styling.PolygonSymbolizer;
import org.geotools.styling.Rule;
import org.geotools.styling.Style;
import org.geotools.styling.Symbolizer;

public class SymbolizerLegendFactory extends LegendFactory 
{
	public SymbolizerLegendFactory(Style style)
	{
		super(style);
	}

	@Override
	public Legend getLegend() 
	{
		List<LegendItem> legendItems = new LinkedList<LegendItem>();
		// Both stay 0 when the style has no point symbolizer with a size, since only point sizes
		// update them.
		int maxWidth = 0;
		int maxHeight = 0;
		String title = SLDUtils.getInstance().getTitle(getStyle());
		
		
		for (FeatureTypeStyle fts : getStyle().featureTypeStyles())
		{
			for (Rule r : fts.rules())
			{
				//	TODO : check for title in the Name attribute
				//	A rule with no title is labelled "untitled".
				String label = r.getDescription().getTitle() != null ? r.getDescription().getTitle().toString() : UNTITLED;
				// Unlike in the raster builder, labels are not passed through getLegendItemLabel,
				// so two rules with the same title give two items with the same label.
				LegendItem legendItem = new LegendItemImpl(label);

				// The item is added before its symbols, so a rule with no supported symbolizer
				// still yields an item with no symbols.
				legendItems.add(legendItem);
				for (Symbolizer s : r.symbolizers())
				{
					if (s instanceof PointSymbolizer) 
					{
						PointSymbolizer point = (PointSymbolizer) s;
						Float size = SLDUtils.getInstance().getSize(point.getGraphic());
						// The float size is compared with the int maximum and truncated when
						// stored, so sizes 6 then 10.5 leave width and height at 10.
						if (size != null && size > maxWidth) {
							maxWidth = size.intValue();
							maxHeight = size.intValue();
						}
						// The raw size, possibly null, is handed on to build the symbol itself.
						processPointSymbolizer(legendItem, point, size);
					}
					else
					{
						if (s instanceof LineSymbolizer) 
						{
							LineSymbolizer line = (LineSymbolizer) s;
							processLineSymbolizer(legendItem,line);
						}
						else
						{
							if (s instanceof PolygonSymbolizer) 
							{
								PolygonSymbolizer polygon = (PolygonSymbolizer) s;
								processPolygonSymbolizer(legendItem,polygon);
							}
						}	
					}
				}
			}
		}

		LegendImpl legend = new LegendImpl(title, legendItems);

        legend.setMaxHeight(maxHeight);
        legend.setMaxWidth(maxWidth);

		return legend;
	}
	
    /**
     * Adds nothing when the point's graphic has no Mark. The well-known name picks the shape
     * case-insensitively, and any other or missing name gives a square; the circle is the only
     * shape built without the rotation.
     */
    protected void processPointSymbolizer(LegendItem legendItem, PointSymbolizer point, Float size) {
        Mark mark = SLDUtils.getInstance().getMark(point);
        
        if (mark != null) 
        {
            Float rotation = SLDUtils.getInstance().getRotation(point.getGraphic());
            String fillColor = SLDUtils.getInstance().getFillColor(mark);
            String strokeColor = SLDUtils.getInstance().getStrokeColor(mark);
            Float strokeWidth = SLDUtils.getInstance().getStrokeWidth(mark);
            String wellKnownName = SLDUtils.getInstance().getWellKnownName(mark);
            PointLegendSymbol symbol;
            
            if ("circle".equalsIgnoreCase(wellKnownName)) 
            {
                symbol = new CircleLegendSymbolImpl(fillColor, strokeColor, strokeWidth, size);
            } 
            else if ("triangle".equalsIgnoreCase(wellKnownName)) 
            {
                symbol = new TriangleLegendSymbolImpl(fillColor, strokeColor, strokeWidth, size, rotation);
            } 
            else if ("cross".equalsIgnoreCase(wellKnownName)) 
            {
                symbol = new CrossLegendSymbolImpl(fillColor, strokeColor, strokeWidth, size, rotation);
            } 
            else if ("star".equalsIgnoreCase(wellKnownName)) 
            {
                symbol = new StarLegendSymbolImpl(fillColor, strokeColor, strokeWidth, size, rotation);
            } 
            else 
            {
                symbol = new SquareLegendSymbolImpl(fillColor, strokeColor, strokeWidth, size, rotation);
            }

            //	Add the new legend symbol to the legend item
            legendItem.addSymbol(symbol);
        }
    }

    /**
     * Expects the line to have a stroke, because the dash array is read from it directly, whereas
     * the color and width helpers return null for a missing stroke.
     */
    protected void processLineSymbolizer(LegendItem legendItem, LineSymbolizer line) 
    {
        String strokeColor = SLDUtils.getInstance().getColor(line.getStroke());
        Float strokeWidth = SLDUtils.getInstance().getWidth(line.getStroke());
        float[] dashArray = line.getStroke().getDashArray();
        //	Create the new legend symbol
        LineLegendSymbol symbol = new LineLegendSymbolImpl(strokeColor, strokeWidth, dashArray);
        //	Add the new legend symbol to the legend item
        legendItem.addSymbol(symbol);
    }

    /**
     * Fill and stroke may each be absent, which gives null colors or width, and the dash array is
     * read only when a stroke exists.
     */
    protected void processPolygonSymbolizer(LegendItem legendItem, PolygonSymbolizer polygon) {
        String fillColor = SLDUtils.getInstance().getColor(polygon.getFill());
        String strokeColor = SLDUtils.getInstance().getColor(polygon.getStroke());
        Float strokeWidth = SLDUtils.getInstance().getWidth(polygon.getStroke());
        float[] dashArray = null;

        if (polygon.getStroke() != null) 
        {
            dashArray = polygon.getStroke().getDashArray();
        }	

        //	Create the new legend symbol
        PolygonLegendSymbol symbol = new PolygonLegendSymbolImpl(fillColor, strokeColor, strokeWidth, dashArray);
        //	Add the new legend symbol to the legend item
        legendItem.addSymbol(symbol);
    }
}
