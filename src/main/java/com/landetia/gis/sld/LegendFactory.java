/*
 * Base for legend builders that turn one GeoTools style into a legend. getInstance picks the
 * raster builder when the style holds any raster symbolizer and the symbolizer-based builder
 * otherwise, and callers then call getLegend on the result. getLegendItemLabel and findLegendItem
 * let subclasses keep item labels distinct.
 */
package com.landetia.gis.sld;

import com.landetia.gis.legend.Legend;
import com.landetia.gis.legend.item.LegendItem;

import java.util.List;

import org.geotools.styling.Style;

public abstract class LegendFactory 
{
    protected static final String UNTITLED = "untitled";

	private final Style style;

	protected LegendFactory(Style style) 
	{
		this.style = style;
	}

	public Style getStyle() 
	{
		return style;
	}

	/**
	 * Determine the type of the legend from the SLD 
	 * and instantiate the corresponding legend factory.
	 * @param style the SLD
	 */
	public static LegendFactory getInstance(Style style)
	{
        if (SLDUtils.getInstance().hasRasterSymbolizer(style))
        {
            return new RasterLegendFactory(style);
        } 
        else
        {
            return new SymbolizerLegendFactory(style);
        }
	}

	public abstract Legend getLegend();

	/**
	 * Appends "(n)" until no existing item matches, comparing case-insensitively; for "Water" with
	 * "water" and "Water(2)" already present it returns "Water(3)".
	 */
	protected String getLegendItemLabel(String label, List<LegendItem> legendItems) {
		int nb_occ = 1;
		String label_tmp = label;

		while (findLegendItem(label_tmp, legendItems) != null) {
			nb_occ++;
			label_tmp = label + "(" + nb_occ + ")";
		}

		return label_tmp;
	}

	protected LegendItem findLegendItem(String label, List<LegendItem> legendItems) {
		for (LegendItem item : legendItems)
		{
			if (item.getLabel().equalsIgnoreCase(label))
				return item;
		}
		return null;
	}
}
