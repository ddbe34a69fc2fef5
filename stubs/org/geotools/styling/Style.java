/*
 * Stand-in for the GeoTools styling type of this name, which no registry here serves: a UserStyle.
 */
package org.geotools.styling;

import java.util.ArrayList;
import java.util.List;

public class Style {

    String name;
    final Description description = new Description();
    final List<FeatureTypeStyle> featureTypeStyles = new ArrayList<FeatureTypeStyle>();

    public String getName() {
        return name;
    }

    public Description getDescription() {
        return description;
    }

    public List<FeatureTypeStyle> featureTypeStyles() {
        return featureTypeStyles;
    }
}
