/*
 * Helper that the screen lambdas use to fetch a view model inside the composition.
 */
package account.flow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ComposeViewModelKt {

    // Resolves a view model for the owner inside a replaceable group keyed by the given key.
    public static final ViewModel provideViewModel(
            ViewModelStoreOwner viewModelStoreOwner,
            androidx.compose.runtime.Composer composer,
            int key,
            Class viewModelType,
            ViewModelStoreOwner owner,
            androidx.compose.runtime.Composer viewModelComposer
    ) {
        // The factory is taken from the first owner before the keyed group opens.
        androidx.lifecycle.ViewModelProvider.Factory factory = f.b_2.j(viewModelStoreOwner, composer);
        composer.startReplaceableGroup(key);
        ViewModel viewModel = z3.b_2.b(viewModelType, owner, factory, viewModelComposer);
        composer.endReplaceableGroup();
        // The second end closes the group that callers open with startReplaceableGroup(-550968255)
        // before calling in. Every caller must open that group first, or the composer's group
        // stack is left unbalanced.
        composer.endReplaceableGroup();
        return viewModel;
    }
}
