/*
 * Passes a string on to the wrapped callback only when it has at most 256 characters and discards
 * longer input, always returning Unit.
 */
package com.vellemex.ikeyconnect.ui.account.forgotPassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PasswordLengthLimiter extends Lambda implements Function1 {

    public final Function1<String, Unit> callback;

    public PasswordLengthLimiter(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        // For example, pasting 300 characters into an empty field sends nothing, so the callback
        // never sees the pasted text.
        if (str.length() <= 256) {
            this.callback
                    .invoke(str);
        }
        return Unit.INSTANCE;
    }

}
