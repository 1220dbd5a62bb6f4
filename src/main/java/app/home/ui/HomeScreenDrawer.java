/*
 * A shared composable body that calls HomeScreenKt.HomeScreen with a default HomeUiState, a
 * NavHostController created from this composer and fixed callbacks, and skips its group when the
 * changed flags and the composer allow it. It matches HomeScreenContent except for its
 * DrawerPreviewCallback set. It also puts IgnoreStringLambda and BlankStringLambda in two slots
 * where the others use their own callbacks 12 and 18; both lambdas only null-check a String
 * argument.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import g0.c0_2$b;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HomeScreenDrawer extends Lambda implements Function2 {
    public static final HomeScreenDrawer INSTANCE = new HomeScreenDrawer();

    public HomeScreenDrawer() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedObject).intValue() & 11) != 2 || !composer.getSkipping()) {
            c0_2$b marker = g0.c0_2.a_5;
            // A new default state is built each time the body runs, so no state object carries
            // over from an earlier run.
            HomeUiState uiState = new HomeUiState(0);
            androidx.navigation.NavHostController navController = c4.q_2.c(new androidx.navigation.Navigator[0], composer);
            HomeScreenKt.HomeScreen(null, uiState, DrawerPreviewCallback2.INSTANCE, DrawerPreviewCallback3.INSTANCE, DrawerPreviewCallback4.INSTANCE, DrawerPreviewCallback5.INSTANCE, DrawerPreviewCallback6.INSTANCE, DrawerPreviewCallback7.INSTANCE, DrawerPreviewCallback8.INSTANCE, DrawerPreviewCallback9.INSTANCE, DrawerPreviewCallback10.INSTANCE, DrawerPreviewCallback11.INSTANCE, IgnoreStringLambda.INSTANCE, 0, null, null, null, null, BlankStringLambda.INSTANCE, navController, composer, 920350144, 1174408630, 245761);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
