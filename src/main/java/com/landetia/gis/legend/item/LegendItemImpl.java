/*
 * Holds a legend label with an ordered list of symbols, and paints those symbols between the
 * painter's before and after callbacks for the item. Equality and hashing go by label and symbol
 * list, so an item with the same label and equal symbols in the same order is equal.
 */
package com.landetia.gis.legend.item;

import com.landetia.gis.legend.LegendPainter;
import com.landetia.gis.legend.symbol.LegendSymbol;

import java.util.LinkedList;
import java.util.List;

/**
 * Base class of the legend items: a label and its symbols, painted in the order they were added.
 */
public class LegendItemImpl implements LegendItem {

    private static final long serialVersionUID = -2755617416213906731L;
    private String label;
    /**
     * Keeps insertion order, which paintItem follows; duplicate symbols are kept and painted
     * twice.
     */
    private LinkedList<LegendSymbol> symbols = new LinkedList<LegendSymbol>();

    /** ONLY FOR SERIALIZATION*/
    public LegendItemImpl() {
        // Empty constructor
    }

    public LegendItemImpl(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show in painting, equality and
     * hashing.
     */
    public List<LegendSymbol> getSymbols() {
        return symbols;
    }

    public void addSymbol(LegendSymbol symbol) {
        symbols.add(symbol);
    }

    public void paintItem(LegendPainter painter) {
        painter.beforeDrawingLegendItem(this);
        for (LegendSymbol symbol : symbols) {
            symbol.paintSymbol(painter);
        }
        painter.afterDrawingLegendItem(this);
    }

    /** Null-safe equality of two values. */
    protected static boolean areEquals(Object value1, Object value2) {
        return (value1 == null) ? (value2 == null) : value1.equals(value2);
    }

    @Override
    public String toString() {
        return "label: " + label + " symbols: " + symbols;
    }

    @Override
    public boolean equals(Object obj) {
        // Accepts any LegendItem implementation and compares only label and symbols; List.equals
        // compares elements in order, so the same symbols in another order are unequal.
        if (obj instanceof LegendItem) {
            LegendItem item = (LegendItem) obj;
            return areEquals(getLabel(), item.getLabel()) && areEquals(getSymbols(), item.getSymbols());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null label counts as 0, which fits areEquals treating two null labels as equal.
        int result = (label != null) ? label.hashCode() : 0;
        result = 31 * result + symbols.hashCode();
        return result;
    }

}
