// Bridge: an invented name of androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (current), handing on to z3.a_2.
package owners;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LocalStoreOwner {
    private LocalStoreOwner() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        return z3.a_2.a(composer);
    }
}
