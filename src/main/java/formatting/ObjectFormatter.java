package formatting;

/** Ends the text of a model's toString(): "Name(a=1, b=" plus the last value and ")". */
public final class ObjectFormatter {

    private ObjectFormatter() {
    }

    /** Appends the last field's value, then suffix, then the closing parenthesis. */
    public static String finish(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).append(')').toString();
    }

    /** The same as {@link #finish}. */
    public static String build(StringBuilder sb, Object value, String suffix) {
        return finish(sb, value, suffix);
    }
}
