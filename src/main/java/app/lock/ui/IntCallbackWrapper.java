/*
 * Adapts an untyped Function1 call to an Integer callback. The argument is cast to Number, unboxed
 * to int and forwarded. A non-Number argument throws ClassCastException.
 */
package app.lock.ui;

import kotlin.Unit;

import qh.Lambda;

import kotlin.jvm.functions.Function1;

public final class IntCallbackWrapper extends Lambda implements Function1 {
    public final Function1<Integer, Unit> callback;

    public IntCallbackWrapper(Function1<? super Integer, Unit> function1) {
        super(1);
        this.callback = (Function1<Integer, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int value = ((Number) obj).intValue();
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
