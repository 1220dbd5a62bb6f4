package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The back top bar under the holder name the Wi-Fi code list calls it by (components' BackTopAppBar). */
public final class TopAppBars {
    private TopAppBars() {
    }

    public static void BackTopAppBar(Function0 onNaviUpClick, Modifier modifier, String title, Function3 actions, Composer composer,
            int changed, int defaults) {
        components.UserScreenWidgetsKt.BackTopAppBar(onNaviUpClick, modifier, title, actions, composer, 0, defaults);
    }
}
