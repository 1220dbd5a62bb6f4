// Bridge for an R8 string-builder outline of toString: builder.append(value).append(end).toString().
package l2;

public final class e_2 {
    private e_2() {
    }

    /** builder.append(value).append(end).toString() */
    public static String a(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

}
