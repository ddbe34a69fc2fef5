/*
 * Stand-in for the GeoTools styling type of this name, which no registry here serves: a Graphic:
 * its marks, size and rotation.
 */
package org.geotools.styling;

import java.util.ArrayList;
import java.util.List;

import org.opengis.filter.expression.Expression;
import org.opengis.style.GraphicalSymbol;

public class Graphic {

    final List<GraphicalSymbol> graphicalSymbols = new ArrayList<GraphicalSymbol>();
    Expression size;
    Expression rotation;

    public List<GraphicalSymbol> graphicalSymbols() {
        return graphicalSymbols;
    }

    public Expression getSize() {
        return size;
    }

    public Expression getRotation() {
        return rotation;
    }
}
