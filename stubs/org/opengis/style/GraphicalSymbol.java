/*
 * Stand-in for the GeoAPI style type of this name, which no registry here serves: a symbol of a
 * Graphic, such as a Mark.
 */
package org.opengis.style;

public interface GraphicalSymbol {
}
