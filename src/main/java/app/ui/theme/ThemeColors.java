/*
 * Holds four fixed color values, each built by t0_2.c from a packed integer literal.
 */
package app.ui.theme;

import w0.t0_2;

public final class ThemeColors {
    public static final long primaryLight = t0_2.c(4290479868L);
    public static final long primaryColor = t0_2.c(4284612846L);
    public static final long primaryDark = t0_2.c(4281794739L);
    public static final long accentColor = t0_2.c(4278442693L);
}
