/*
 * Arity-1 function that requires a non-null String, then ignores it and returns Unit. A non-String
 * argument throws ClassCastException, and a null argument passes the cast but fails the Kotlin
 * not-null check.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringDiscardAction extends Lambda implements Function1 {
    public static final StringDiscardAction INSTANCE = new StringDiscardAction();

    public StringDiscardAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((String) value, "it");
        return Unit.INSTANCE;
    }
}
