package app.text;

/** Joins two texts around a separator. */
public final class TextJoiner {

    private TextJoiner() {
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
