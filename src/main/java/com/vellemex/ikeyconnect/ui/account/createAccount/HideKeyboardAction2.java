/*
 * Hides the software keyboard whenever it is invoked, ignoring its one argument and always
 * returning Unit, so it can serve as a keyboard-action callback.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideKeyboardAction2 extends Lambda implements Function1 {

    public final SoftwareKeyboardController keyboardController;

    public HideKeyboardAction2(SoftwareKeyboardController keyboardController) {
        super(1);
        this.keyboardController = keyboardController;
    }

    @Override
    public final Object invoke(Object o) {
        // The controller may be null; then nothing is hidden, but the callback still completes and
        // returns Unit.
        SoftwareKeyboardController controller = this.keyboardController;
        if (controller != null) {
            controller.hide();
        }
        return Unit.INSTANCE;
    }

}
