/*
 * Stand-in for the GeoTools styling type of this name, which no registry here serves: a
 * FeatureTypeStyle and its rules.
 */
package org.geotools.styling;

import java.util.ArrayList;
import java.util.List;

public class FeatureTypeStyle {

    final List<Rule> rules = new ArrayList<Rule>();

    public List<Rule> rules() {
        return rules;
    }
}
