/*
 * Filters text changes by length, forwarding a new string to the wrapped callback only when it has
 * at most 256 characters and silently dropping longer ones.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MaxLengthStringCallback extends Lambda implements Function1 {

    public final Function1<String, Unit> callback;

    public MaxLengthStringCallback(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        String s = (String) o;
        // For example, a 256-character string reaches the callback, while a 257-character one
        // never does; the argument is cast, so it must be a String.
        if (s.length() <= 256) {
            callback.invoke(s);
        }
        return Unit.INSTANCE;
    }

}
