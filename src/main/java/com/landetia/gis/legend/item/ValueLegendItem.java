/*
 * Legend item tied to one numeric value and a main symbol.
 */
package com.landetia.gis.legend.item;

import com.landetia.gis.legend.symbol.LegendSymbol;

public interface ValueLegendItem extends LegendItem {

    Double getValue();

    LegendSymbol getSymbol();

}
