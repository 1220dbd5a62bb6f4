/*
 * One-argument function that casts its argument to Boolean and unboxes it, so any other type or
 * null throws, then discards the value and returns Unit.
 */
package app.wifi.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanIgnorer extends Lambda implements Function1 {
    public static final BooleanIgnorer instance = new BooleanIgnorer();
    public static final BooleanIgnorer INSTANCE = instance;
    public BooleanIgnorer() { super(1); }
    @Override public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
