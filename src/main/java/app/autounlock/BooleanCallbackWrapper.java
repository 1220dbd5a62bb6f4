/*
 * Adapts a typed Boolean callback so that it can be passed where an untyped one-argument function
 * is expected.
 */
package app.autounlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Wraps a Boolean callback as an untyped one-argument function. */
public final class BooleanCallbackWrapper extends Lambda
        implements Function1 {

    public final Function1<Boolean, Unit> callback;

    public BooleanCallbackWrapper(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; anything else fails at the cast or the unboxing
        // before the callback runs.
        callback.invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
