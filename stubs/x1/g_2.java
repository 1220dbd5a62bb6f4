// Bridge for an R8 string-builder outline placed in this package.
package x1;

public final class g_2 {
    private g_2() {
    }

    /** new StringBuilder(start) */
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
