/*
 * Stand-in for the GeoTools styling type of this name, which no registry here serves: a Fill.
 */
package org.geotools.styling;

import org.opengis.filter.expression.Expression;

public class Fill {

    Expression color;
    Expression opacity;

    public Expression getColor() {
        return color;
    }

    public Expression getOpacity() {
        return opacity;
    }
}
