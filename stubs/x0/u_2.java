// Bridge for an R8 string-concatenation outline placed in this package.
package x0;

public final class u_2 {
    private u_2() {
    }

    /** first + second */
    public static String a(String first, String second) {
        return first + second;
    }
}
