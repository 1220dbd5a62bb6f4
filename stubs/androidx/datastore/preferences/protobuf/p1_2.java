// Bridge: R8-outlined string concatenation that the build merged into protobuf's p1_2 (a(s, o) = s + o).
package androidx.datastore.preferences.protobuf;

public final class p1_2 {
    private p1_2() {
    }

    public static String a(String prefix, Object value) {
        return prefix + value;
    }
}
