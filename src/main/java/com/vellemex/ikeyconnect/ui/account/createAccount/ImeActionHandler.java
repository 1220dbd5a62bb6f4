/*
 * Keyboard action callback that moves focus away from the current field using the FocusManager
 * stored in $focusState.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImeActionHandler extends Lambda implements Function1 {
    public final androidx.compose.ui.focus.FocusManager $focusState;

    public ImeActionHandler(androidx.compose.ui.focus.FocusManager focusManager) {
        super(1);
        this.$focusState = focusManager;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((KeyboardActionScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(KeyboardActionScope keyboardActionScope) {
        Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$$receiver");
        // The fixed argument 6 is passed on every press, so each press asks for the same focus
        // move.
        bridges.ComposeJvm.moveFocus(this.$focusState, 6);
    }
}
