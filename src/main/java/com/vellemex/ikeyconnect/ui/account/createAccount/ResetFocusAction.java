/*
 * Keyboard action callback that, when fired, requests focus for whichever field the captured
 * FocusRequester is attached to, moving input there regardless of where focus was.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetFocusAction extends Lambda implements Function1 {
    public final FocusRequester $focusController;

    public ResetFocusAction(FocusRequester focusController) {
        super(1);
        this.$focusController = focusController;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((KeyboardActionScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(KeyboardActionScope keyboardActionScope) {
        Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$$receiver");
        // Focus goes to the requester's own field rather than moving relative to the current one.
        this.$focusController.requestFocus();
    }
}
