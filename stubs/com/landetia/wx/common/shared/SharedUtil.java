/*
 * Stand-in for the maker's shared utility class of this name, which no registry serves: only the
 * comparisons that this library calls.
 */
package com.landetia.wx.common.shared;

public final class SharedUtil {

    /** Two values closer than this are taken as equal. */
    private static final double EPSILON = 1e-9;

    private SharedUtil() {
    }

    public static boolean equalsDoublePrim(double value1, double value2) {
        return Math.abs(value1 - value2) < EPSILON;
    }

    public static boolean equalsDoubleFast(double value1, double value2) {
        return equalsDoublePrim(value1, value2);
    }
}
