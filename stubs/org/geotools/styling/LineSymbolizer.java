/*
 * Stand-in for the GeoTools styling type of this name, which no registry here serves: a
 * LineSymbolizer.
 */
package org.geotools.styling;

public class LineSymbolizer implements Symbolizer {

    Stroke stroke;

    public Stroke getStroke() {
        return stroke;
    }
}
