/*
 * Stand-in for the GeoTools styling type of this name, which no registry here serves: a Rule: its
 * title, scale range and symbolizers.
 */
package org.geotools.styling;

import java.util.ArrayList;
import java.util.List;

public class Rule {

    final Description description = new Description();
    final List<Symbolizer> symbolizers = new ArrayList<Symbolizer>();
    double minScaleDenominator = 0;
    double maxScaleDenominator = Double.POSITIVE_INFINITY;

    public Description getDescription() {
        return description;
    }

    public List<Symbolizer> symbolizers() {
        return symbolizers;
    }

    public double getMinScaleDenominator() {
        return minScaleDenominator;
    }

    public double getMaxScaleDenominator() {
        return maxScaleDenominator;
    }
}
