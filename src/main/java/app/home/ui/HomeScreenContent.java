/*
 * A shared composable body that calls HomeScreenKt.HomeScreen with fixed inputs: a default
 * HomeUiState, a NavHostController created in this composition and the ContentPreviewCallback
 * singletons in every callback slot. The body runs when the changed flags or a non-skipping
 * composer require it; otherwise the group is skipped.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import g0.c0_2$b;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HomeScreenContent extends Lambda implements Function2 {
    public static final HomeScreenContent INSTANCE = new HomeScreenContent();

    public HomeScreenContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The body is skipped only when changed & 11 equals 2 and the composer reports it may
        // skip; any other flag value forces a run.
        if ((((Number) changedObject).intValue() & 11) != 2 || !composer.getSkipping()) {
            c0_2$b marker = g0.c0_2.a_5;
            // HomeUiState(0) gives the all-default state: no locks, the loading message "loading
            // ...", page 0 and addOldDeviceLoading -1.
            HomeUiState uiState = new HomeUiState(0);
            // c4.q_2.c receives an empty Navigator array and the current composer, and its result
            // is the controller passed to HomeScreen.
            androidx.navigation.NavHostController navController = c4.q_2.c(new androidx.navigation.Navigator[0], composer);
            HomeScreenKt.HomeScreen(null, uiState, ContentPreviewCallback2.INSTANCE, ContentPreviewCallback3.INSTANCE, ContentPreviewCallback4.INSTANCE, ContentPreviewCallback5.INSTANCE, ContentPreviewCallback6.INSTANCE, ContentPreviewCallback7.INSTANCE, ContentPreviewCallback8.INSTANCE, ContentPreviewCallback9.INSTANCE, ContentPreviewCallback10.INSTANCE, ContentPreviewCallback11.INSTANCE, ContentPreviewCallback12.INSTANCE, 0, null, null, null, null, ContentPreviewCallback18.INSTANCE, navController, composer, 920350144, 1174408630, 245761);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
