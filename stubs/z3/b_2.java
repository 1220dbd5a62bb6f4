// Bridge: z3.b_2 stands for androidx.lifecycle.viewmodel.compose.ViewModelKt (viewModel with a factory, or with creation extras).
package z3;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public final class b_2 {
    private b_2() {
    }

    /**
     * No key is given, so the model is found under the default key for modelClass, as when
     * viewModel's key is left out.
     */
    public static <VM extends ViewModel> VM b(Class<VM> modelClass, ViewModelStoreOwner owner,
            ViewModelProvider.Factory factory, Composer composer) {
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    public static <VM extends ViewModel> VM c(Class<VM> modelClass, ViewModelStoreOwner owner,
            CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, null, extras, composer, 0, 0);
    }
}
