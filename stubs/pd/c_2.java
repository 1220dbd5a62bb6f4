// Bridge for an R8 outline of the inlined Layout: the layout group, then LocalDensity.current.
package pd;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class c_2 {
    private c_2() {
    }

    /** composer.startReplaceableGroup(key); LocalDensity.current */
    public static Object a(Composer composer, int key) {
        composer.startReplaceableGroup(key);
        return composer.consume(CompositionLocalsKt.getLocalDensity());
    }
}
