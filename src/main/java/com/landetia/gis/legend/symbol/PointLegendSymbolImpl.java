/*
 * Base for shaped point symbols. It adds size and rotation to the stroke and fill data and leaves
 * getWellKnownName and paintSymbol to each shape subclass. The shape name takes part in equality,
 * so shapes with the same attributes stay distinct.
 */
package com.landetia.gis.legend.symbol;

/**
 * Abstract class to implement Point Legend symbols.
 * Defines square, triangle, star, cross and circle symbols
 */
public abstract class PointLegendSymbolImpl extends LegendSymbolImpl implements PointLegendSymbol {

    private static final long serialVersionUID = 6202200731081181039L;
    private Float size;
    private Float rotation;

    /** ONLY FOR SERIALIZATION*/
    public PointLegendSymbolImpl() {
        // Deserialization starts with size 1 rather than null, because hashCode calls
        // size.hashCode().
        size = 1F;
    }

    public PointLegendSymbolImpl(String fillColor, String strokeColor, Float strokeWidth, Float size, Float rotation) {

        super(fillColor, strokeColor, strokeWidth);
        this.size = size;
        this.rotation = rotation;
    }

    public Float getSize() {
        return size;
    }

    public Float getRotation() {
        return rotation;
    }

    @Override
    public String toString() {
        return super.toString() + " size: " + getSize() + " rotation: " + getRotation() + " well known name: "
                + getWellKnownName();
    }

    @Override
    public int hashCode() {
        // The hash covers only size and rotation, not the parent's fields or the shape name.
        // Objects that are equal still share it, since equals compares both.
        int result = size.hashCode();
        result = 31 * result + ((rotation != null) ? rotation.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (super.equals(obj) && obj instanceof PointLegendSymbol) {
            PointLegendSymbol item = (PointLegendSymbol) obj;
            // Size, rotation and shape name must all match, each through the inherited areEquals
            // helper.
            return areEquals(getSize(), item.getSize()) && areEquals(getRotation(), item.getRotation())
                    && areEquals(getWellKnownName(), item.getWellKnownName());
        }
        return false;
    }

}
