// Bridge: R8-outlined string concatenation, first + second.
package x0;

public final class u_2 {
    private u_2() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
