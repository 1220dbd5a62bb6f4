/*
 * Singleton one-argument function that unboxes a Long, ignores it and returns Unit. A null
 * argument makes the unboxing throw NullPointerException.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntValueDiscarder extends Lambda<Unit> implements Function1<Long, Unit> {
    public static final IntValueDiscarder INSTANCE = new IntValueDiscarder();

    public IntValueDiscarder() {
        super(1);
    }

    public final void invoke(long j) {
    }

    @Override
    public Unit invoke(Long l) {
        invoke(l.longValue());
        return Unit.INSTANCE;
    }
}
