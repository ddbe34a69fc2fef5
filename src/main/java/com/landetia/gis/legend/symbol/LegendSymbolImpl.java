/*
 * A basic legend symbol made of a fill colour, a stroke colour and a stroke width, any of which
 * may be null. It paints itself through the painter's default-symbol callback. Equality and
 * hashing use those three values. Since equals accepts any LegendSymbol, this class's equals can
 * return true for another implementation that has the same three values.
 */
package com.landetia.gis.legend.symbol;

import com.landetia.gis.legend.LegendPainter;

/**
 * Base class of the legend symbols: a fill colour, a stroke colour and a stroke width. Painted as
 * the default symbol unless a subclass draws its own shape.
 */
public class LegendSymbolImpl implements LegendSymbol {

    private static final long serialVersionUID = 4511392847211607923L;
    private String fillColor;
    private String strokeColor;
    /**
     * Boxed, so an absent width stays null rather than becoming 0.
     */
    private Float strokeWidth;

    /** ONLY FOR SERIALIZATION*/
    public LegendSymbolImpl() {
        // Empty constructor
    }

    public LegendSymbolImpl(String fillColor, String strokeColor, Float strokeWidth) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    public String getFillColor() {
        return fillColor;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public Float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Double dispatch: the symbol chooses which painter method runs, so the painter needs no type
     * checks.
     */
    public void paintSymbol(LegendPainter painter) {
        painter.drawDefaultLegendSymbol(this);
    }

    /** Null-safe equality of two values. */
    protected static boolean areEquals(Object value1, Object value2) {
        return (value1 == null) ? (value2 == null) : value1.equals(value2);
    }

    @Override
    public String toString() {
        return "fill color: " + fillColor + " stroke color: " + strokeColor + " stroke width: " + strokeWidth;
    }

    @Override
    public int hashCode() {
        // Float.hashCode agrees with Float.equals, which treats 0.0f and -0.0f as different and
        // NaN as equal to itself.
        int result = (fillColor != null) ? fillColor.hashCode() : 0;
        result = 31 * result + ((strokeColor != null) ? strokeColor.hashCode() : 0);
        result = 31 * result + ((strokeWidth != null) ? strokeWidth.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LegendSymbol) {
            LegendSymbol item = (LegendSymbol) obj;
            return areEquals(getFillColor(), item.getFillColor()) && areEquals(getStrokeColor(), item.getStrokeColor())
                    && areEquals(getStrokeWidth(), item.getStrokeWidth());
        }
        return false;
    }

}
