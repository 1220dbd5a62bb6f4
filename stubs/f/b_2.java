// Bridge for an R8-merged holder: stringResource, invalidApplier and Modifier.clip.
package f;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.StringResources_androidKt;

public final class b_2 {
    private b_2() {
    }

    /** stringResource(id) */
    public static String t(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, *formatArgs) */
    public static String u(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 64);
    }

    /** invalidApplier(): throws */
    public static void o() {
        ComposablesKt.invalidApplier();
    }

    /** modifier.clip(shape) */
    public static Modifier h(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
