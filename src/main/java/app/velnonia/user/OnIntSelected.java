/*
 * Shared one-argument callback that unboxes its argument as an int and discards it. A null throws
 * NullPointerException and a non-Number throws ClassCastException.
 */
package app.velnonia.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnIntSelected extends Lambda implements Function1 {
    public static final OnIntSelected INSTANCE = new OnIntSelected();

    public OnIntSelected() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        return Unit.INSTANCE;
    }
}
