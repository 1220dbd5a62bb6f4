// Bridge for an R8 outline of the inlined Layout sequence: the materializer call that opens the content group.
package d0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    private c_2() {
    }

    /** materializer(updater, composer, changed); composer.startReplaceableGroup(key) */
    @SuppressWarnings("unchecked")
    public static void a(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }
}
