// Bridge: R8-outlined end of a data class toString(), builder + value + suffix + ")".
package l2;

public final class e_2 {
    private e_2() {
    }

    public static String a(StringBuilder sb, Object value, String suffix) {
        return formatting.ObjectFormatter.finish(sb, value, suffix);
    }
}
