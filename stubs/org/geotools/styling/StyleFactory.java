/*
 * Stand-in for the GeoTools styling type of this name, which no registry here serves: the factory that
 * SLDParser is given. The stand-in parser builds its plain objects itself, so it has no members.
 */
package org.geotools.styling;

public class StyleFactory {
}
