package com.landetia.gis.legend.symbol;

/**
 * Representation of legend symbol: 
 * circle, square, triangle, cross and star.
 * 
 *
 */
public interface PointLegendSymbol extends LegendSymbol {
    
    String SQUARE = "square";
    String TRIANGLE = "triangle";
    String STAR = "star";
    String CROSS = "cross";
    String CIRCLE = "circle";
    
    Float getSize();

    Float getRotation();
    
    String getWellKnownName();

}
