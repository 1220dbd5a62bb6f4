// Bridge: R8-outlined start of a string concatenation, a builder holding prefix + value + infix.
package androidx.activity.result;

public final class c_2 {
    private c_2() {
    }

    public static StringBuilder b(String prefix, Object value, String infix) {
        return new StringBuilder(prefix).append(value).append(infix);
    }
}
