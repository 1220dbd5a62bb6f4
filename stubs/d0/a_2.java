// Bridge for R8 outlines of the inlined Layout sequence: the materializer call that opens the content groups, and
// the run of end calls that closes a layout (end(false) = endReplaceableGroup, end(true) = endNode, in order).
package d0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    /**
     * materializer(updater, composer, changed); then
     * composer.startReplaceableGroup(key) and composer.startReplaceableGroup(nextKey)
     */
    @SuppressWarnings("unchecked")
    public static void a(int changed, Function3 materializer, Object updater, Composer composer, int key,
            int nextKey) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
        composer.startReplaceableGroup(nextKey);
    }

    /** end(first); end(second); end(third); end(fourth) */
    public static void b(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }
}
