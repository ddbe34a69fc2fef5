/*
 * Stand-in for the GeoTools styling type of this name, which no registry here serves: a NamedLayer
 * with its UserStyles.
 */
package org.geotools.styling;

import java.util.ArrayList;
import java.util.List;

public class NamedLayer extends StyledLayer {

    final List<Style> styles = new ArrayList<Style>();

    public List<Style> styles() {
        return styles;
    }
}
