/*
 * Keyboard action callback that hides the software keyboard through the stored controller, doing
 * nothing when no controller was provided.
 */
package app.settings.admincode;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideKeyboardOnClick extends Lambda implements Function1 {
    public final SoftwareKeyboardController $keyboardController;

    public HideKeyboardOnClick(SoftwareKeyboardController keyboardController) {
        super(1);
        $keyboardController = keyboardController;
    }

    @Override
    public final Object invoke(Object scope) {
        // A null scope fails here before the keyboard is touched.
        Intrinsics.checkNotNullParameter((KeyboardActionScope) scope, "$this$$receiver");
        SoftwareKeyboardController keyboardController = $keyboardController;
        // The controller may be null when none is available, so the action then returns Unit with
        // no effect.
        if (keyboardController != null) {
            keyboardController.hide();
        }
        return Unit.INSTANCE;
    }
}
