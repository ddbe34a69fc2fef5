/*
 * Stand-in for the GeoTools styling type of this name, which no registry here serves: the title of
 * a style or a rule, null when absent.
 */
package org.geotools.styling;

public class Description {

    String title;

    public String getTitle() {
        return title;
    }
}
