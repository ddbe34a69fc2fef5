/*
 * Stand-in for the GeoTools/GeoAPI expression type of this name, which no registry here serves:
 * a literal read from an SLD element or attribute, evaluated as String, Double or Float.
 */
package org.opengis.filter.expression;

public class Expression {

    private final String text;

    public Expression(String text) {
        this.text = text;
    }

    /** Gives the text in the asked type, or null when it does not convert. */
    public <T> T evaluate(Object object, Class<T> context) {
        if (context == String.class) {
            return context.cast(text);
        }
        try {
            if (context == Double.class) {
                return context.cast(Double.valueOf(text));
            }
            if (context == Float.class) {
                return context.cast(Float.valueOf(text));
            }
        } catch (NumberFormatException e) {
            // Not a number: null, as for any other type.
        }
        return null;
    }
}
