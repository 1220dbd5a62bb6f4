/*
 * Arity-1 function that unboxes its argument as a Boolean, drops it and returns Unit. A null or
 * non-Boolean argument throws on the cast or unboxing.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiscardBooleanAction extends Lambda implements Function1 {
    public static final DiscardBooleanAction INSTANCE = new DiscardBooleanAction();

    public DiscardBooleanAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
