/*
 * Stand-in for the GeoTools styling type of this name, which no registry here serves: a Stroke.
 */
package org.geotools.styling;

import org.opengis.filter.expression.Expression;

public class Stroke {

    Expression color;
    Expression opacity;
    Expression width;
    float[] dashArray;

    public Expression getColor() {
        return color;
    }

    public Expression getOpacity() {
        return opacity;
    }

    public Expression getWidth() {
        return width;
    }

    public float[] getDashArray() {
        return dashArray;
    }
}
