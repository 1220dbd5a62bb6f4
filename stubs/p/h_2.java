// Bridge: R8-outlined end of a toString(), sb.append(value).append(end).toString().
package p;

import text.FieldFormatter;

public final class h_2 {
    private h_2() {
    }

    public static String a(StringBuilder sb, Object value, String end) {
        return FieldFormatter.finish(sb, value, end);
    }
}
