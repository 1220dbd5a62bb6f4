// Bridge for an R8-merged holder: stringResource, invalidApplier, Modifier.clip and the Hilt view-model factory.
package f;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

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

    /** createHiltViewModelFactory(owner): HiltViewModelFactory(LocalContext.current, owner) for a NavBackStackEntry, else null */
    public static ViewModelProvider.Factory j(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
    }
}
