/*
 * Presents a typed Boolean callback as a raw Function1. Each invoke unboxes the value, passes it
 * on and returns Unit.
 */
package app.autounlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanValueCallback extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> $callback;

    public BooleanValueCallback(Function1<? super Boolean, Unit> $callback) {
        super(1);
        this.$callback = (Function1<Boolean, Unit>) $callback;
    }

    @Override
    public final Object invoke(Object p1) {
        // Unboxing throws on a null or non-Boolean argument, so the callback is never reached
        // then.
        boolean it = ((Boolean) p1).booleanValue();
        this.$callback.invoke(it);
        return Unit.INSTANCE;
    }
}
