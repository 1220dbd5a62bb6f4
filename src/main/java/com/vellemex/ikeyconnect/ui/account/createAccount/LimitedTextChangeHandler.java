/*
 * Text change callback that forwards the new string to onValueChange only when it has at most 256
 * characters. It holds no text itself, so a longer edit is simply dropped.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LimitedTextChangeHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> $onValueChange;

    public LimitedTextChangeHandler(Function1<? super String, Unit> function1) {
        super(1);
        this.$onValueChange = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        // Ignore input longer than 256 characters
        if (str.length() <= 256) {
            // E.g. 256 characters pass through, while 257 are ignored.
            this.$onValueChange.invoke(str);
        }
    }
}
