/*
 * Stand-in for the GeoTools styling type of this name, which no registry here serves: a
 * PolygonSymbolizer.
 */
package org.geotools.styling;

public class PolygonSymbolizer implements Symbolizer {

    Fill fill;
    Stroke stroke;

    public Fill getFill() {
        return fill;
    }

    public Stroke getStroke() {
        return stroke;
    }
}
