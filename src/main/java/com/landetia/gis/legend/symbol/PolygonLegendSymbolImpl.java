/*
 * Polygon outline symbol with an optional dash pattern. The array is copied when set and copied
 * again on every getDashArray call, so callers cannot change the stored pattern. Painting goes to
 * drawPolygonLegendSymbol. toString, hashCode and equals add the dash pattern to the parent's
 * fields, and equals compares the arrays element by element.
 */
package com.landetia.gis.legend.symbol;

import com.landetia.gis.legend.LegendPainter;
import com.landetia.wx.common.shared.SharedUtil;

import java.util.Arrays;

public class PolygonLegendSymbolImpl extends LegendSymbolImpl implements PolygonLegendSymbol {

    private static final long serialVersionUID = 8386443303433288098L;
    private float[] dashArray;

    /** ONLY FOR SERIALIZATION*/
    public PolygonLegendSymbolImpl() {
    }

    public PolygonLegendSymbolImpl(String fillColor, String strokeColor, Float strokeWidth, float[] dashArray) {
        super(fillColor, strokeColor, strokeWidth);
        // A null pattern is kept as null rather than copied.
        if (dashArray != null) {
            this.dashArray = clone(dashArray);
        }
    }

    public float[] getDashArray() {
        if (dashArray != null) {
            return PolygonLegendSymbolImpl.clone(dashArray);
        } else {
            return null;
        }
    }

    /**
     * Element-by-element copy: null in gives null out, and an empty array gives a new empty array.
     */
    public static float[] clone(float[] array) {
        if (array == null) {
            return null;
        }
        float[] clone = new float[array.length];
        for (int i = 0; i < array.length; i++) {
            clone[i] = array[i];
        }
        return clone;
    }

    public void paintSymbol(LegendPainter painter) {
        painter.drawPolygonLegendSymbol(this);
    }

    @Override
    public String toString() {
        return super.toString() + " dashArray: " + getDashArrayString();
    }

    /**
     * Each element gets a leading space, with commas between elements: {4, 2} gives "[ 4.0, 2.0]",
     * an empty array gives "[]" and a null pattern gives the text "null". Every getDashArray call
     * here builds a fresh copy.
     */
    private String getDashArrayString() {
        if (getDashArray() != null) {
            StringBuilder stringBuilder = new StringBuilder("[");
            for (int i = 0; i < getDashArray().length; i++) {
                stringBuilder.append(" ");
                stringBuilder.append(getDashArray()[i]);
                if (i < getDashArray().length - 1) {
                    stringBuilder.append(",");
                }
            }
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
        return "null";
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Arrays.hashCode hashes the elements, so two equal patterns held in different arrays give
        // the same hash.
        result = 31 * result + ((dashArray != null) ? Arrays.hashCode(dashArray) : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Two null patterns match. A null against a non-null pattern, or patterns of different
        // length, do not. Otherwise each pair of elements is compared with
        // SharedUtil.equalsDoublePrim, after the float values are widened to double.
        if (super.equals(obj) && obj instanceof PolygonLegendSymbolImpl) {
            PolygonLegendSymbolImpl item = (PolygonLegendSymbolImpl) obj;
            if (getDashArray() == null) {
                return item.getDashArray() == null;
            } else if (item.getDashArray() != null && getDashArray().length == item.getDashArray().length) {
                for (int i = 0; i < getDashArray().length; i++) {
                    if (!SharedUtil.equalsDoublePrim(getDashArray()[i], item.getDashArray()[i])) {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

}
