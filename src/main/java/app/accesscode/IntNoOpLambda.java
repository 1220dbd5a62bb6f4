/*
 * Singleton callback that unboxes its single Number argument and returns Unit; a null argument or
 * a non-Number fails during that unboxing.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntNoOpLambda extends Lambda implements Function1 {
    public static final IntNoOpLambda INSTANCE = new IntNoOpLambda();

    public IntNoOpLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        ((Number) p1).intValue();
        return Unit.INSTANCE;
    }
}
