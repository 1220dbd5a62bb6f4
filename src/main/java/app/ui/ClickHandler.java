/*
 * Adapts a click callback to a Function0 that runs it and returns Unit; showAlertDialog remembers
 * one per button.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClickHandler extends Lambda implements Function0 {
    public final Function0<Unit> $onClick;

    public ClickHandler(Function0<Unit> onClick) {
        super(0);
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke() {
        this.$onClick.invoke();
        return Unit.INSTANCE;
    }
}
