package app.ui;

import androidx.compose.runtime.Composer;

/** The loading indicator with its message under the holder name the Wi-Fi code list calls it by (StatusScreens.ErrorScreen). */
public final class Progress {
    private Progress() {
    }

    public static void LoadingIndicator(int changed, Composer composer, String message) {
        StatusScreens.ErrorScreen(0, composer, message);
    }
}
