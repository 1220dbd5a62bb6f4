// Bridge: an R8-outlined StringBuilder sequence that R8 merged into a class of com.amazonaws.auth: a new builder
// holding five strings.
package com.amazonaws.auth;

public final class a_2 {
    private a_2() {
    }

    public static StringBuilder a(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
