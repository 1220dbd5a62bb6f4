package app.accesscode;

public final class ComposeBooleanStateHelper
{
    public static androidx.compose.runtime.ScopeUpdateScope create(androidx.compose.runtime.Composer c, boolean b0, boolean b1,
            boolean b2, boolean b3)
    {
        // The four flags end a node (true) or a group (false), in argument order, before
        // endRestartGroup() gives the result; keep that order.
        if (b0) c.endNode(); else c.endReplaceableGroup();

        if (b1) c.endNode(); else c.endReplaceableGroup();

        if (b2) c.endNode(); else c.endReplaceableGroup();

        if (b3) c.endNode(); else c.endReplaceableGroup();

        final androidx.compose.runtime.ScopeUpdateScope result = c.endRestartGroup();
        return result;
    }
}
