/*
 * Wraps a click callback that may be null as a Function0 that invokes it only when present and
 * returns Unit in both cases, so a null callback turns a click into a no-op.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OptionalClickHandler extends Lambda implements Function0 {
    public final Function0<Unit> $onClick;

    public OptionalClickHandler(Function0<Unit> onClick) {
        super(0);
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> onClick = this.$onClick;
        if (onClick != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
