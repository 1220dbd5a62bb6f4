package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The divider under the top bar, under the holder name the Wi-Fi code list calls it by (components' SectionDivider). */
public final class Dividers {
    private Dividers() {
    }

    public static void AppBarDivider(Modifier modifier, Composer composer, int changed, int defaults) {
        components.AccessCodeWidgetsKt.SectionDivider(composer, 0);
    }
}
