// Bridge for an R8 string-builder outline placed in this package.
package androidx.appcompat.widget;

public final class e0_2 {
    private e0_2() {
    }

    /** new StringBuilder(prefix).append(value).append(suffix) */
    public static StringBuilder a(String prefix, float value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
