package app.accesscode;

public final class CompositionLocalReader
{
    public static Object currentContext(g0.j_2 c, int n) {
        // c.e(n) must run before c.t reads the value; keep that order.
        c.e(n);
        final Object consume = c.t(androidx.compose.ui.platform.o1_2.c());
        return consume;
    }
}
