package com.landetia.gis.legend.symbol;

/**
 * Representation of line legend symbol. Example:
 * -------------- or ............
 * 
 *
 */
public interface LineLegendSymbol extends PolygonLegendSymbol {
}
