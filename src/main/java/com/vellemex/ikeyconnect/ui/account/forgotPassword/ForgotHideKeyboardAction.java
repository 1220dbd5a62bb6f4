package com.vellemex.ikeyconnect.ui.account.forgotPassword;

import androidx.compose.ui.platform.o4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The argument is ignored. With a null controller every call does nothing and just returns Unit.
 */
public final class ForgotHideKeyboardAction extends Lambda implements Function1 {

    public final o4_2 keyboardController;

    public ForgotHideKeyboardAction(o4_2 controller) {
        super(1);
        this.keyboardController = controller;
    }

    @Override
    public final Object invoke(Object o) {
        o4_2 controller = keyboardController;
        if (controller != null) {
            controller.a();
        }
        return Unit.INSTANCE;
    }

}
