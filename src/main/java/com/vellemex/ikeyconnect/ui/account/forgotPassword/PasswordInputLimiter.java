/*
 * Forwards a new text value to the wrapped callback only when its length is at most 256 and drops
 * longer values; the result is always Unit.
 */
package com.vellemex.ikeyconnect.ui.account.forgotPassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * to limit password length to 256 characters
 */
public final class PasswordInputLimiter extends Lambda implements Function1 {

    public final Function1<String, Unit> callback;

    public PasswordInputLimiter(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        // Length counts UTF-16 chars, so 128 emoji written as surrogate pairs make exactly 256 and
        // are still accepted.
        if (str.length() <= 256) {
            callback.invoke(str);
        }
        return Unit.INSTANCE;
    }

}
