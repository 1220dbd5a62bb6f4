// Bridge for an R8 string-concatenation outline.
package f;

public final class f_2 {
    private f_2() {
    }

    /** prefix + value */
    public static String a(String prefix, Object value) {
        return prefix + value;
    }
}
