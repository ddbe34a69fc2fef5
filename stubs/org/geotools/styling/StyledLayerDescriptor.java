/*
 * Stand-in for the GeoTools styling type of this name, which no registry here serves: the layers of
 * a parsed SLD document, in document order.
 */
package org.geotools.styling;

import java.util.ArrayList;
import java.util.List;

public class StyledLayerDescriptor {

    final List<StyledLayer> styledLayers = new ArrayList<StyledLayer>();

    public List<StyledLayer> getStyledLayers() {
        return styledLayers;
    }
}
