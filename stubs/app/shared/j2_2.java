// Bridge for the R8-merged holder c8.j2_2 under its second package: ViewModel.viewModelScope, NavGraphBuilder.composable and the colour-contrast
// helpers of the theme.
package app.shared;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavGraphBuilder;
import bridges.ComposeJvm;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class j2_2 {
    private j2_2() {
    }

    /** viewModel.viewModelScope */
    public static CoroutineScope j(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** builder.composable(route) { entry -> content(entry) } */
    public static void h(NavGraphBuilder builder, String route, Function3 content) {
        ComposeJvm.composable(builder, route, content);
    }

    /** contrast ratio of two colours: (lighter luminance + 0.05) / (darker luminance + 0.05) */
    public static float b(long first, long second) {
        float a = ComposeJvm.luminance(first);
        float b = ComposeJvm.luminance(second);
        return Math.max(a + 0.05F, b + 0.05F) / Math.min(a + 0.05F, b + 0.05F);
    }

    /** the readable content colour on a background: black or white, whichever has the higher contrast */
    public static long c(long background) {
        long black = ComposeJvm.colorBlack();
        long white = ComposeJvm.colorWhite();
        return b(background, black) > b(background, white) ? black : white;
    }
}
