// Bridge for invented aliases of Compose helpers: stringResource (StringResources_androidKt) and
// ComposablesKt.invalidApplier.
package composeutil;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** stringResource(id) */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** invalidApplier(): throws, a node was emitted under the wrong applier */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
