package com.landetia.gis.legend;

import java.io.Serializable;

/**
 * Represents a legend of a map. Every legend has a title and a list of legend
 * items that is represented in the List<LegendItem>. Legend can be visualized
 * with Painter.
 * 
 * 
 */
public interface Legend extends Serializable {
    String getTitle();

    void paintLegend(LegendPainter painter);
}
