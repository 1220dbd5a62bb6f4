/*
 * Arity-1 function that accepts any Number, reads its int value and discards it, then returns
 * Unit. A null argument throws NullPointerException.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiscardIntAction extends Lambda implements Function1 {
    public static final DiscardIntAction INSTANCE = new DiscardIntAction();

    public DiscardIntAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        return Unit.INSTANCE;
    }
}
