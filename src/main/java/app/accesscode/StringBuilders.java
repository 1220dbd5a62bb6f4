package app.accesscode;

/** Starts a navigation route: the five parts joined, ready for the last part to be appended. */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder of(String first, Object second, String third, Object fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** The same as {@link #of}. */
    public static StringBuilder concat(String first, Object second, String third, Object fourth, String fifth) {
        return of(first, second, third, fourth, fifth);
    }
}
