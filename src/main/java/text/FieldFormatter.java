package text;

/** Ends the text of a toString(): appends the last value and the closing text it is given. */
public final class FieldFormatter {

    private FieldFormatter() {
    }

    public static String finish(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    /** The same as {@link #finish}. */
    public static String append(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }

    /** The same as {@link #finish}. */
    public static String format(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }

    /** The same as {@link #finish}. */
    public static String concat(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }
}
