// Bridge: R8 name of androidx.compose.runtime.saveable.RememberSaveableKt (a = rememberSaveable).
package app.shared;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class p2 {
    private p2() {
    }

    /** rememberSaveable(inputs, saver, key, init); a null key takes the default. */
    public static <T> T a(Object[] inputs, Saver<T, ? extends Object> saver, String key, Function0<? extends T> init,
            Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, saver, key, init, composer, changed, key == null ? 4 : 0);
    }
}
