/*
 * Shared one-argument function that takes a Long, unboxes and discards it, and returns Unit. A
 * null argument throws NullPointerException during unboxing.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LongValueDiscarderAlt extends Lambda<Unit> implements Function1<Long, Unit> {
    public static final LongValueDiscarderAlt INSTANCE = new LongValueDiscarderAlt();

    public LongValueDiscarderAlt() {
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
