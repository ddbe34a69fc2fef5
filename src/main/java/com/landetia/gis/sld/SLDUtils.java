/*
 * Stateless singleton of helpers that read values out of GeoTools style objects for the legend
 * builders. It finds the first raster or point symbolizer in a style and turns color expressions
 * into "#"-prefixed hex strings, or into rgba strings when an opacity below 1 applies. It also
 * evaluates sizes, rotations, widths and well-known names, and filters rules by scale denominator.
 * Expressions are evaluated against a null object, and most getters return null when the style
 * element they read is missing.
 */
package com.landetia.gis.sld;

import com.landetia.wx.common.shared.SharedUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;

import org.geotools.styling.ColorMapEntry;
import org.geotools.styling.FeatureTypeStyle;
import org.geotools.styling.Fill;
import org.geotools.styling.Graphic;
import org.geotools.styling.Mark;
import org.geotools.styling.PointSymbolizer;
import org.geotools.styling.RasterSymbolizer;
import org.geotools.styling.Rule;
import org.geotools.styling.Stroke;
import org.geotools.styling.Style;
import org.geotools.styling.Symbolizer;
import org.opengis.filter.expression.Expression;
import org.opengis.style.GraphicalSymbol;

public final class SLDUtils 
{
    /**
     * Slack of one millionth applied to both scale bounds when rules are matched to a scale.
     */
    public static final double TOLERANCE = 1e-6;

    /**
     * Created eagerly when the class loads; the class holds no other state, so the one instance is
     * shared by all callers.
     */
    private static SLDUtils singleton = new SLDUtils();
    
    private SLDUtils() {
    }

    public static SLDUtils getInstance() {
        return singleton;
    }
    
    public String getHexColor(Expression expression)
    {

        if (expression != null) {
            String colorString = expression.evaluate(null, String.class);
            
            // The "#" is added only when absent, so "FF0000" and "#FF0000" both give "#FF0000".
            if (!colorString.startsWith("#")) {
            	colorString = "#" + colorString;
            }
            
            return colorString;
        }
        return null;
    }

	/**
	 * Reads the entry's color expression, and a null color gives null.
	 */
	public String getHexColor(ColorMapEntry entry)
	{
		Expression color = entry.getColor();
		return getHexColor(color);
	}

    /**
     * Expects a "#" followed by a hex color; for "#336699" with alpha 0.4, the shifts and masks
     * give 51, 102 and 153, returning "rgba(51,102,153,0.4)".
     */
    public String getRgbaColor(String hexColor, double alpha)
    {
        String hex_color = hexColor.substring(1);
        int color_value = Integer.parseInt(hex_color, 16);

        int r_value = (color_value >> 16) & 0xFF;
        int g_value = (color_value >> 8) & 0xFF;
        int b_value = (color_value) & 0xFF;
        
        return "rgba(" + r_value + "," + g_value + "," + b_value + "," + alpha + ")";
    }
    
	/**
	 * A missing opacity means fully opaque, 1.
	 */
	public double getOpacity(ColorMapEntry entry) throws IllegalArgumentException, MissingResourceException {
		Expression opacity = entry.getOpacity();
        
		if (opacity != null) {
            Double opacityValue = opacity.evaluate(null, Double.class);
            	
            //	Check the value is in the authorized range: 0 -> 1
            if ((opacityValue > 1) || (opacityValue < 0))
            {
                // Values above 1 or below 0, such as 1.2, are rejected instead of clamped.
                throw new IllegalArgumentException("Opacity value out of range (should be between 0 and 1): value is: " + opacityValue);
            }
            else
            {
                return opacityValue;
            }
			
		} else {
			return 1;
		}
	}
	
    /**
     * Does the scale of the symbol fit into the rule condition?
     *
     * @param r the Rule
     * @param scaleDenominator the specified scale
     * @return <code>true</code> if the symbol fits into the scale
     */
    public boolean isWithInScale(Rule r, double scaleDenominator)
    {
        // -1 equals any scaleDenominator
        return SharedUtil.equalsDoubleFast(scaleDenominator, -1) ||
            ((r.getMinScaleDenominator() - TOLERANCE) <= scaleDenominator) &&
            ((r.getMaxScaleDenominator() + TOLERANCE) > scaleDenominator);
    }
	
    /**
     * Returns all the rules from the supplied FeatureTypeStyles that are applicable
     * at the supplied scale.
     *
     * @param ftStyles The FeatureTypeStyles to examine
     * @param scaleDenominator The scale at which the Rules must be applicable
     *
     * @return The Rules from the FeatureTypeStyles that are applicable at
     *         the supplied scale
     */
    public List<Rule> getApplicableRules(List<FeatureTypeStyle> ftStyles, double scaleDenominator)
    {
        // Rules are kept in feature type style order, then in rule order. A rule passes when its
        // minimum minus the tolerance is at most the scale and its maximum plus the tolerance
        // exceeds the scale, so with bounds 1000 and 5000 a scale of 5000 passes because
        // 5000.000001 > 5000.
        List<Rule> ruleList = new ArrayList<Rule>();

        for (FeatureTypeStyle fts : ftStyles)
        {
            List<Rule> rules = fts.rules();

            for (Rule r : rules)
            {
            	if (isWithInScale(r, scaleDenominator)) {
            		ruleList.add(r);
            	}
            }
        }
        return ruleList;
    }
    
    /**
     * Returns the description title as text, or null when the style has no description or title;
     * both legend builders pass this value straight to the legend.
     */
    public String getTitle(Style style)
    {
        if (style.getDescription() != null && style.getDescription().getTitle() != null)
        {
            return style.getDescription().getTitle().toString();
        }
        else
        {
            return null;
        }
    }

    public boolean hasRasterSymbolizer(Style style)
    {
        return getRasterSymbolizer(style) != null;
    }
    
    /**
     * Searches feature type styles, then rules, then symbolizers, in order, and returns the first
     * raster symbolizer, so any later ones in the style are ignored.
     */
    public RasterSymbolizer getRasterSymbolizer(Style style)
    {
        for (FeatureTypeStyle fts : style.featureTypeStyles())
        {
            for (Rule r : fts.rules())
            {
                for (Symbolizer s : r.symbolizers())
                {
                    if (s instanceof RasterSymbolizer)
                    {
                        return (RasterSymbolizer) s;
                    }
                }
            }
        }
        return null;
    }

    public boolean hasPointSymbolizer(Style style)
    {
        return getPointSymbolizer(style) != null;
    }
    
    /**
     * Uses the same search order as getRasterSymbolizer, for point symbolizers.
     */
    public PointSymbolizer getPointSymbolizer(Style style)
    {
        for (FeatureTypeStyle fts : style.featureTypeStyles())
        {
            for (Rule r : fts.rules())
            {
                for (Symbolizer s : r.symbolizers())
                {
                    if (s instanceof PointSymbolizer) 
                    {
                        return (PointSymbolizer) s;
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Returns the first Mark among the graphic's symbols, skipping other kinds of symbol such as
     * external graphics; returns null when there is none.
     */
    public Mark getMark(PointSymbolizer point)
    {
        if (point.getGraphic() != null && point.getGraphic().graphicalSymbols() != null && !point.getGraphic().graphicalSymbols().isEmpty())
        {
            for (GraphicalSymbol symbol : point.getGraphic().graphicalSymbols())
            {
                if (symbol instanceof Mark)
                {
                    return (Mark) symbol;
                }
            }
        }
        return null;
    }

    /**
     * Returns null when the graphic or its size expression is absent, and the point symbol
     * builders receive that null as is.
     */
    public Float getSize(Graphic graphic)
    {
        if (graphic != null && graphic.getSize() != null) 
        {
            return graphic.getSize().evaluate(null, Float.class);
        }
        return null;
    }
    
    public Float getRotation(Graphic graphic)
    {
        if (graphic != null && graphic.getRotation() != null) 
        {
            return graphic.getRotation().evaluate(null, Float.class);
        }
        return null;
    }
    
    public String getColor(Fill fill) 
    {
    	if (fill != null)
		{
            Expression color = fill.getColor();
            String colorStr = getHexColor(color);
            
            // Without an opacity expression, and likewise for an opacity of exactly 1, the hex
            // string is returned unchanged.
            if (fill.getOpacity() != null)
            {
                //	If the opacity is below 1, then we need to return an RGBA value
                Double opacity = fill.getOpacity().evaluate(null, Double.class);
                
                if (opacity < 1)
                {
                    colorStr = getRgbaColor(colorStr, opacity);
                }
            }
            
            return colorStr;
		}
		return null;
    }
    
    public String getColor(Stroke stroke) 
    {
        if (stroke != null)
        {
            Expression color = stroke.getColor();
            String colorStr = getHexColor(color);
            
            if (stroke.getOpacity() != null)
            {
                //	If the opacity is below 1, then we need to return an RGBA value
                Double opacity = stroke.getOpacity().evaluate(null, Double.class);
                
                if (opacity < 1)
                {
                    colorStr = getRgbaColor(colorStr, opacity);
                }
            }
            
            return colorStr;
        }
        return null;
    }

    /**
     * Returns null when the stroke or its width expression is absent.
     */
    public Float getWidth(Stroke stroke)
    {
        if (stroke != null)
        {
            Expression width = stroke.getWidth();

            if (width != null)
            {
                return width.evaluate(null, Float.class);
            }
        }
        return null;
    }
    
    /**
     * Gives the mark's fill color in the same hex or rgba form as getColor(Fill), or null when the
     * mark or its fill is absent.
     */
    public String getFillColor(Mark mark)
    {
        if (mark != null && mark.getFill() != null)
        {
            return getColor(mark.getFill());
        }
        return null;
    }
    
    public String getStrokeColor(Mark mark)
    {
        if (mark != null && mark.getStroke() != null)
        {
            return getColor(mark.getStroke());
        }
        return null;
    }

    public Float getStrokeWidth(Mark mark)
    {
        if (mark != null && mark.getStroke() != null)
        {
            return getWidth(mark.getStroke());
        }
        return null;
    }

    /**
     * The name is evaluated as text, and the point symbol builder compares it case-insensitively.
     */
    public String getWellKnownName(Mark mark)
    {
        if (mark != null && mark.getWellKnownName() != null)
        {
            return mark.getWellKnownName().evaluate(null, String.class);
        }
        return null;
    }
}
