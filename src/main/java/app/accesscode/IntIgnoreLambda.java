/*
 * Singleton callback that takes one number and returns Unit. Because Number.intValue unboxes the
 * argument, null throws NullPointerException and a non-Number throws ClassCastException.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntIgnoreLambda extends Lambda implements Function1 {
    public static final IntIgnoreLambda INSTANCE = new IntIgnoreLambda();

    public IntIgnoreLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Number) p1).intValue();
        return Unit.INSTANCE;
    }
}
