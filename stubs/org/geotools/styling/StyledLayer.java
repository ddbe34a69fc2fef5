/*
 * Stand-in for the GeoTools styling type of this name, which no registry here serves: a named layer
 * of an SLD document. A UserLayer is a plain StyledLayer.
 */
package org.geotools.styling;

public class StyledLayer {

    String name;

    public String getName() {
        return name;
    }
}
