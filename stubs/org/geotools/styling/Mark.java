/*
 * Stand-in for the GeoTools styling type of this name, which no registry here serves: a Mark.
 */
package org.geotools.styling;

import org.opengis.filter.expression.Expression;
import org.opengis.style.GraphicalSymbol;

public class Mark implements GraphicalSymbol {

    Expression wellKnownName;
    Fill fill;
    Stroke stroke;

    public Expression getWellKnownName() {
        return wellKnownName;
    }

    public Fill getFill() {
        return fill;
    }

    public Stroke getStroke() {
        return stroke;
    }
}
