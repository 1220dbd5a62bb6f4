package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** SettingItem as the Java settings widgets call it: the row of SettingWidgetCalls.kt. */
public final class SettingItemKt {
    private SettingItemKt() {
    }

    @SuppressWarnings("unchecked")
    public static void SettingItem(Modifier modifier, Function3 content, Composer composer, int changed, int defaults) {
        SettingWidgetCallsKt.SettingItem(modifier, content, composer, changed, defaults);
    }
}
