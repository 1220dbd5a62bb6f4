// Bridge: an R8-outlined StringBuilder sequence that R8 merged into a class of com.amazonaws: appends four strings.
package com.amazonaws;

public final class a_2 {
    private a_2() {
    }

    public static void a(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
