// Bridge for an R8 string-concatenation outline placed in this package.
package androidx.datastore.preferences.protobuf;

public final class p1_2 {
    private p1_2() {
    }

    /** prefix + value */
    public static String a(String prefix, Object value) {
        return prefix + value;
    }
}
