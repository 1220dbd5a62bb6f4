/*
 * Shared one-argument callback that reads its argument as a long and discards it. It throws
 * NullPointerException on null and ClassCastException on anything that is not a Number.
 */
package app.velnonia.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnLongValueChanged extends Lambda implements Function1 {
    public static final OnLongValueChanged INSTANCE = new OnLongValueChanged();

    public OnLongValueChanged() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ((Number) o).longValue();
        return Unit.INSTANCE;
    }
}
