// Bridge: an invented name of androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (getCurrent), handing on to z3.a_2.
package app.viewmodel;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerLocal {
    private ViewModelStoreOwnerLocal() {
    }

    public static ViewModelStoreOwner getCurrent(Composer composer) {
        return z3.a_2.a(composer);
    }
}
