/*
 * Adapts an untyped Function1 call to a String callback. The argument is cast to String and
 * checked by checkNotNullParameter, which throws on null before the callback runs.
 */
package app.lock.ui;

import kotlin.Unit;

import qh.Intrinsics;
import qh.Lambda;

import kotlin.jvm.functions.Function1;

public final class StringCallbackWrapper extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public StringCallbackWrapper(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(it);
        return Unit.INSTANCE;
    }
}
