/*
 * Shared one-argument function that reads its argument's intValue(), drops it, and returns Unit;
 * null throws NullPointerException and a non-Number throws ClassCastException.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import qh.Lambda;

public final class NumberIgnoreLambdaB extends Lambda implements Function1 {
    public static final NumberIgnoreLambdaB INSTANCE = 
            new NumberIgnoreLambdaB();

    public NumberIgnoreLambdaB() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
