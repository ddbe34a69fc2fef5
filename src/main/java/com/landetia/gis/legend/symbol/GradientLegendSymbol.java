/*
 * Symbol that carries a relative position on a color gradient.
 */
package com.landetia.gis.legend.symbol;

public interface GradientLegendSymbol extends LegendSymbol {

    Double getOffset();

}
