package strings;

/** Joins the parts of a log line. */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String first, Object second, String third, Object fourth) {
        return first + second + third + fourth;
    }
}
