// Bridge for an R8 string-concatenation outline.
package f;

public final class e_2 {
    private e_2() {
    }

    /** a + b + c + d */
    public static String a(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }
}
