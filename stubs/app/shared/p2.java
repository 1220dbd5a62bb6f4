// Bridge for an invented alias of androidx.compose.runtime.saveable.RememberSaveableKt: a is rememberSaveable with
// a Saver, as SaveableHelper.rememberSaveable.
package app.shared;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class p2 {
    private p2() {
    }

    /** rememberSaveable(*inputs, saver = saver, key = key, init = init) */
    public static Object a(Object[] inputs, Saver saver, String key, Function0<Object> init, Composer composer,
            int defaults) {
        return SaveableHelper.rememberSaveable(inputs, saver, key, init, composer, defaults);
    }
}
