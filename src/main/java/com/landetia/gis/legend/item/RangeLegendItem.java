/*
 * Legend item covering an interval between a start and an end value.
 */
package com.landetia.gis.legend.item;

public interface RangeLegendItem extends LegendItem {
    
    Double getStartValue();

    Double getEndValue();

}
