// Bridge: R8-outlined end of a toString(), sb.append(value).append(end).toString().
package l2;

import text.FieldFormatter;

public final class e_2 {
    private e_2() {
    }

    public static String a(StringBuilder sb, Object value, String end) {
        return FieldFormatter.finish(sb, value, end);
    }
}
