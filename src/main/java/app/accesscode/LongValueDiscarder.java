/*
 * Singleton one-argument function that unboxes an Integer, ignores the value and returns Unit.
 * Passing null makes the unboxing throw NullPointerException.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LongValueDiscarder extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final LongValueDiscarder INSTANCE = new LongValueDiscarder();

    public LongValueDiscarder() {
        super(1);
    }

    public final void invoke(int i) {
    }

    @Override
    public Unit invoke(Integer num) {
        invoke(num.intValue());
        return Unit.INSTANCE;
    }
}
