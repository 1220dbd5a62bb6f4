// Bridge for LocalSoftwareKeyboardController.current.
package androidx.compose.ui.platform;

import androidx.compose.runtime.Composer;

public final class k2_2 {
    private k2_2() {
    }

    /** LocalSoftwareKeyboardController.current */
    public static SoftwareKeyboardController a(Composer composer) {
        return (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
    }
}
