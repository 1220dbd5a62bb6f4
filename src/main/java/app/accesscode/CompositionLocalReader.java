/*
 * Opens a replaceable group keyed by n and returns the composition-local value read for o1_2.c(),
 * leaving the group open.
 */
package app.accesscode;

public final class CompositionLocalReader
{
    public static Object currentContext(androidx.compose.runtime.Composer c, int n) {
        c.startReplaceableGroup(n);
        final Object consume = c.consume(androidx.compose.ui.platform.o1_2.c());
        return consume;
    }
}
