/*
 * Value item that also exposes its relative offset and gradient color symbol.
 */
package com.landetia.gis.legend.item;

import com.landetia.gis.legend.symbol.GradientLegendSymbol;

public interface GradientValueLegendItem extends ValueLegendItem {
    
    Double getOffset();

    GradientLegendSymbol getGradientLegendSymbol();

}
