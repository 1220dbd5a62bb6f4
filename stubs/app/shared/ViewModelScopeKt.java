// Bridge for the R8-merged holder c8.j2_2 under another name: ViewModel.viewModelScope and
// NavGraphBuilder.composable; instance is play-services-measurement's static context holder merged into it (never set
// here, as the measurement library is not a dependency, so FlagCache reads give the defaults).
package app.shared;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavGraphBuilder;
import bridges.ComposeJvm;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScopeKt {
    public static volatile Object instance;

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
