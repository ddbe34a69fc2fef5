/*
 * Labelled legend entry that holds a list of symbols and paints itself through a LegendPainter.
 */
package com.landetia.gis.legend.item;

import com.landetia.gis.legend.LegendPainter;
import com.landetia.gis.legend.symbol.LegendSymbol;

import java.io.Serializable;
import java.util.List;

public interface LegendItem extends Serializable {

    String getLabel();

    List<LegendSymbol> getSymbols();

    void addSymbol(LegendSymbol symbol);

    void paintItem(LegendPainter painter);

}
