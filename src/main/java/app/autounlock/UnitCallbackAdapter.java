/*
 * Adapts a no-argument action to a raw Function0 whose invoke runs the action once per call and
 * returns Unit.
 */
package app.autounlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitCallbackAdapter extends Lambda implements Function0 {
    public final Function0<Unit> $action;

    public UnitCallbackAdapter(Function0<Unit> $action) {
        super(0);
        this.$action = $action;
    }

    @Override
    public final Object invoke() {
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
