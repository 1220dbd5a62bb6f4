// Stands for kotlin.jvm.internal.Intrinsics.stringPlus (string concatenation of a nullable String).
package app.callback;

public final class StringOps {
    private StringOps() {
    }

    public static String plus(String self, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(self, other);
    }
}
