/*
 * Holds a titled list of legend items and paints them through a LegendPainter. paintLegend first
 * calls initLegend once with the item count, the stored maximum width and height and the gradient
 * flag, then asks each item, in list order, to paint itself. Subclasses change the flag through
 * isGradient and may override paintItems.
 */
package com.landetia.gis.legend;

import com.landetia.gis.legend.item.LegendItem;

import java.util.List;
import java.util.logging.Logger;

public class LegendImpl implements Legend {

    private static final long serialVersionUID = 8471647866407992198L;
    
    private final static Logger logger = Logger.getLogger(LegendImpl.class.getName());

    private List<LegendItem> legendItems;
    private String title;
    /**
     * Both sizes stay 0 until their setters run; initLegend receives whatever was set before
     * paintLegend.
     */
    private int maxWidth = 0;
    private int maxHeight = 0;

    /** ONLY FOR SERIALIZATION*/
    public LegendImpl() {
        // Empty constructor
    }

    public LegendImpl(String title, List<LegendItem> legendItems) {
        this.legendItems = legendItems;
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public void paintLegend(LegendPainter painter) {
        // legendItems must be non-null here, and the no-arg constructor leaves it unset.
        painter.initLegend(legendItems.size(), getMaxWidth(), getMaxHeight(), isGradient());
        paintItems(painter);
    }

    /** can be override to return true in case of raster legend item */
    protected boolean isGradient() {
        return false;
    }

    public void setMaxWidth(int width) {
        maxWidth = width;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public void setMaxHeight(int height) {
        maxHeight = height;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    protected void paintItems(LegendPainter painter) {
        for (LegendItem item : legendItems) {
            logger.finest("Paint: " + item.getClass().getName() + " " + item);
            item.paintItem(painter);
        }
    }
}
