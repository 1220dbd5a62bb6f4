/*
 * Ends text entry when invoked: it first clears focus in the given focus manager, then hides the
 * software keyboard if a controller was supplied, ignoring its argument.
 */
package com.vellemex.ikeyconnect.ui.account.forgotPassword;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearFlagAndHideKeyboard extends Lambda implements Function1 {

    public final SoftwareKeyboardController keyboardController;
    public final androidx.compose.ui.focus.FocusManager target;

    public ClearFlagAndHideKeyboard(androidx.compose.ui.focus.FocusManager target, SoftwareKeyboardController keyboardController) {
        super(1);
        this.target = target;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Object invoke(Object o) {
        // The false is Compose's force flag for clearFocus; clearing focus comes before hiding the
        // keyboard.
        target.clearFocus(false);
        SoftwareKeyboardController controller = keyboardController;
        // A null controller skips only the hide step, and focus has already been cleared.
        if (controller != null) {
            controller.hide();
        }
        return Unit.INSTANCE;
    }

}
