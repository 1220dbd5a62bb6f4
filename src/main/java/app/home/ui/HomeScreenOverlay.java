/*
 * A shared composable body that calls HomeScreenKt.HomeScreen with a default HomeUiState, a
 * NavHostController created from this composer and the OverlayPreviewCallback singletons in every
 * callback slot. Its argument layout, including the nulls, the 0 and the three trailing integers,
 * is the same as in HomeScreenContent and HomeScreenDrawer; only the callbacks differ.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import g0.c0_2$b;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HomeScreenOverlay extends Lambda implements Function2 {
    public static final HomeScreenOverlay INSTANCE = new HomeScreenOverlay();

    public HomeScreenOverlay() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // For example, changed 2 with a skipping composer jumps to the group end; changed 0, or a
        // composer that cannot skip, runs the call below.
        if ((((Number) changedObject).intValue() & 11) != 2 || !composer.getSkipping()) {
            c0_2$b marker = g0.c0_2.a_5;
            HomeUiState uiState = new HomeUiState(0);
            androidx.navigation.NavHostController navController = c4.q_2.c(new androidx.navigation.Navigator[0], composer);
            HomeScreenKt.HomeScreen(null, uiState, OverlayPreviewCallback2.INSTANCE, OverlayPreviewCallback3.INSTANCE, OverlayPreviewCallback4.INSTANCE, OverlayPreviewCallback5.INSTANCE, OverlayPreviewCallback6.INSTANCE, OverlayPreviewCallback7.INSTANCE, OverlayPreviewCallback8.INSTANCE, OverlayPreviewCallback9.INSTANCE, OverlayPreviewCallback10.INSTANCE, OverlayPreviewCallback11.INSTANCE, OverlayPreviewCallback12.INSTANCE, 0, null, null, null, null, OverlayPreviewCallback18.INSTANCE, navController, composer, 920350144, 1174408630, 245761);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
