/*
 * Stand-in for the GeoTools styling type of this name, which no registry here serves: a
 * RasterSymbolizer.
 */
package org.geotools.styling;

public class RasterSymbolizer implements Symbolizer {

    ColorMap colorMap;

    public ColorMap getColorMap() {
        return colorMap;
    }
}
