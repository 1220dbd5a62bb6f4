package app.accesscode;

public final class ComposeBooleanStateHelper
{
    public static g0.z1_2 create(g0.j_2 c, boolean b0, boolean b1,
            boolean b2, boolean b3)
    {
        // The four flags go to c.V in argument order before c.Y() gives the result; keep that
        // order.
        c.V(b0);

        c.V(b1);

        c.V(b2);

        c.V(b3);

        final g0.z1_2 result = c.Y();
        return result;
    }
}
