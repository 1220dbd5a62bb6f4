/*
 * One-argument function that casts its argument to Number, so any numeric box is accepted and
 * other types throw, unboxes it, and returns Unit.
 */
package app.wifi.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntIgnorer extends Lambda implements Function1 {
    public static final IntIgnorer instance = new IntIgnorer();
    public static final IntIgnorer INSTANCE = instance;
    public IntIgnorer() { super(1); }
    @Override public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
