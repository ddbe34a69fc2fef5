/*
 * Stand-in for the GeoTools styling type of this name, which no registry here serves: a
 * PointSymbolizer.
 */
package org.geotools.styling;

public class PointSymbolizer implements Symbolizer {

    Graphic graphic;

    public Graphic getGraphic() {
        return graphic;
    }
}
