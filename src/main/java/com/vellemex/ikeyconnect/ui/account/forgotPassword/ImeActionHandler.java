/*
 * A one-argument callback that ignores its argument and calls the bridge's moveFocus with the
 * focus manager and the fixed value 6; it behaves like FocusActionHandler.
 */
package com.vellemex.ikeyconnect.ui.account.forgotPassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImeActionHandler extends Lambda implements Function1 {

    public final androidx.compose.ui.focus.FocusManager target;

    public ImeActionHandler(androidx.compose.ui.focus.FocusManager target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        // move focus on from the current field
        bridges.ComposeJvm.moveFocus(target, 6);
        return Unit.INSTANCE;
    }

}
