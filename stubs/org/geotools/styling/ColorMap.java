/*
 * Stand-in for the GeoTools styling type of this name, which no registry here serves: a ColorMap,
 * its type and its entries.
 */
package org.geotools.styling;

import java.util.ArrayList;
import java.util.List;

public class ColorMap {

    public static final int TYPE_RAMP = 1;
    public static final int TYPE_INTERVALS = 2;
    public static final int TYPE_VALUES = 3;

    int type = TYPE_RAMP;
    final List<ColorMapEntry> colorMapEntries = new ArrayList<ColorMapEntry>();

    public int getType() {
        return type;
    }

    public List<ColorMapEntry> getColorMapEntries() {
        return colorMapEntries;
    }
}
