/*
 * Stand-in for the GeoTools styling type of this name, which no registry here serves: the common type
 * of the symbolizers of a rule.
 */
package org.geotools.styling;

public interface Symbolizer {
}
