// Bridge for the R8 string-concatenation outline f.f_2 under its second package.
package ui.helpers;

public final class f_2 {
    private f_2() {
    }

    /** prefix + value */
    public static String a(String prefix, Object value) {
        return f.f_2.a(prefix, value);
    }
}
