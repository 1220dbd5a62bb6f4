/*
 * Shared single-argument function that casts its argument to String, passes it with the label "it"
 * to Intrinsics.g, and returns Unit; other non-null types fail with ClassCastException.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import qh.Intrinsics;
import qh.Lambda;

public final class StringIgnoreLambdaD extends Lambda implements Function1 {
    public static final StringIgnoreLambdaD INSTANCE = 
            new StringIgnoreLambdaD();

    public StringIgnoreLambdaD() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.g((String) obj, "it");
        return Unit.INSTANCE;
    }
}
