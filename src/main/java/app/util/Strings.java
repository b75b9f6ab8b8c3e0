package app.util;

/**
 * String joining that the data binding mapper uses for its error messages.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
