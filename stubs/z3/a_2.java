// Bridge: z3.a_2 stands for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (a = current).
package z3;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class a_2 {
    private a_2() {
    }

    public static ViewModelStoreOwner a(Composer composer) {
        // Passes 0 as the changed flags, so Compose does not rely on any flags from the caller.
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
