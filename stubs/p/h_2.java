// Bridge: R8-outlined end of a data class toString(), builder + value + suffix.
package p;

public final class h_2 {
    private h_2() {
    }

    public static String a(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
