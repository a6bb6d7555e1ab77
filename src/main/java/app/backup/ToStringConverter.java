/*
 * Stateless Converter that returns the value's toString text; a null value throws
 * NullPointerException.
 */
package app.backup;

/**
 * convert data to String
 */
public final class ToStringConverter implements Converter<Object, String> {

    /**
     * Shared instance; the class has no state, so one object serves all callers.
     */
    public static final ToStringConverter INSTANCE = new ToStringConverter();

    @Override
    public String convert(Object value) {
        return value.toString();
    }

}
