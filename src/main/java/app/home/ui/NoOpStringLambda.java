/*
 * A single shared one-argument function. It casts its argument to String, and the Kotlin parameter
 * check throws if that argument is null. Otherwise it ignores the value and returns Unit.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringLambda extends Lambda implements Function1 {
    public static final NoOpStringLambda INSTANCE = new NoOpStringLambda();

    public NoOpStringLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object str) {
        Intrinsics.checkNotNullParameter((String) str, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
