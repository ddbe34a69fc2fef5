/*
 * Drawing attributes shared by all symbols, plus paintSymbol, through which a symbol calls its
 * LegendPainter draw method.
 */
package com.landetia.gis.legend.symbol;

import com.landetia.gis.legend.LegendPainter;

import java.io.Serializable;

public interface LegendSymbol extends Serializable {

    Float getStrokeWidth();

    String getStrokeColor();

    String getFillColor();

    void paintSymbol(LegendPainter painter);

}
