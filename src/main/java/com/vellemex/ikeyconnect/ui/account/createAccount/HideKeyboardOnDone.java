/*
 * Keyboard action that, when fired, asks the captured SoftwareKeyboardController to hide the
 * keyboard; it behaves the same as HideKeyboardAction.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideKeyboardOnDone extends Lambda implements Function1 {
    public final SoftwareKeyboardController $keyboardController;

    public HideKeyboardOnDone(SoftwareKeyboardController keyboardController) {
        super(1);
        this.$keyboardController = keyboardController;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((KeyboardActionScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(KeyboardActionScope keyboardActionScope) {
        Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$$receiver");
        SoftwareKeyboardController keyboardController = this.$keyboardController;
        // The controller may be null, and then pressing the action leaves the keyboard as it is.
        if (keyboardController != null) {
            keyboardController.hide();
        }
    }
}
