// Bridge for an invented alias of androidx.compose.runtime.saveable.RememberSaveableKt (rememberSaveable with a Saver).
package app.shared;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class SaveableHelper {
    private SaveableHelper() {
    }

    /** rememberSaveable(*inputs, saver = saver, key = key, init = init); defaults 4 leaves key at its default */
    public static Object rememberSaveable(Object[] inputs, Saver saver, String key, Function0<Object> init,
            Composer composer, int defaults) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) saver, key, init, composer, 0,
                defaults);
    }
}
