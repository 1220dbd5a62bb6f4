/*
 * Integer callback that unboxes its argument and returns Unit; the shared INSTANCE acts as a
 * do-nothing handler.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntNoOpAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final IntNoOpAction INSTANCE = new IntNoOpAction();

    public IntNoOpAction() {
        super(1);
    }

    @Override
    public final Unit invoke(Integer num) {
        ((Number) num).intValue();
        return Unit.INSTANCE;
    }
}
