package com.landetia.gis.legend.symbol;

/**
 * Representation of polygon legend symbol.
 * Example:
 *   ---------
 *  |         |
 *  |_________|    
 */
public interface PolygonLegendSymbol extends LegendSymbol {

    float[] getDashArray();

}
