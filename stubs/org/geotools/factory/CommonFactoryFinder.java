/*
 * Stand-in for the GeoTools class of this name, which no registry here serves: hands out the one
 * style factory whatever the hints.
 */
package org.geotools.factory;

import java.util.Map;

import org.geotools.styling.StyleFactory;

public final class CommonFactoryFinder {

    private CommonFactoryFinder() {
    }

    public static StyleFactory getStyleFactory(Map<Object, Object> hints) {
        return new StyleFactory();
    }
}
