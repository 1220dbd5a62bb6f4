/*
 * Hides the software keyboard when invoked and returns Unit, ignoring its argument; its behaviour
 * matches HideKeyboardAction2.
 */
package com.vellemex.ikeyconnect.ui.account.forgotPassword;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForgotHideKeyboardAction extends Lambda implements Function1 {

    public final SoftwareKeyboardController keyboardController;

    public ForgotHideKeyboardAction(SoftwareKeyboardController controller) {
        super(1);
        this.keyboardController = controller;
    }

    @Override
    public final Object invoke(Object o) {
        SoftwareKeyboardController controller = keyboardController;
        // When no controller was given, the call does nothing.
        if (controller != null) {
            controller.hide();
        }
        return Unit.INSTANCE;
    }

}
