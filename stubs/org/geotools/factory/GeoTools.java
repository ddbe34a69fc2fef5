/*
 * Stand-in for the GeoTools class of this name, which no registry here serves: only the default
 * hints, which are empty.
 */
package org.geotools.factory;

import java.util.Collections;
import java.util.Map;

public final class GeoTools {

    private GeoTools() {
    }

    public static Map<Object, Object> getDefaultHints() {
        return Collections.emptyMap();
    }
}
