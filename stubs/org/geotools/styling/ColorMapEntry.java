/*
 * Stand-in for the GeoTools styling type of this name, which no registry here serves: a
 * ColorMapEntry.
 */
package org.geotools.styling;

import org.opengis.filter.expression.Expression;

public class ColorMapEntry {

    Expression color;
    Expression opacity;
    Expression quantity;
    String label;

    public Expression getColor() {
        return color;
    }

    public Expression getOpacity() {
        return opacity;
    }

    public Expression getQuantity() {
        return quantity;
    }

    public String getLabel() {
        return label;
    }
}
