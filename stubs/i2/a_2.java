// Bridge: an R8-outlined string concatenation merged into package i2: the three strings joined.
package i2;

public final class a_2 {
    private a_2() {
    }

    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
