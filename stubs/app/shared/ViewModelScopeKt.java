// Bridge for the R8-merged holder c8.j2_2 under another name: ViewModel.viewModelScope and
// NavGraphBuilder.composable.
package app.shared;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavGraphBuilder;
import bridges.ComposeJvm;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScopeKt {
    private ViewModelScopeKt() {
    }

    /** viewModel.viewModelScope */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** viewModel.viewModelScope */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** builder.composable(route) { entry -> content(entry) } */
    public static void composable(NavGraphBuilder builder, String route, Function3 content) {
        ComposeJvm.composable(builder, route, content);
    }
}
