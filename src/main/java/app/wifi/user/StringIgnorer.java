/*
 * One-argument function that casts its argument to String, so other types throw, fails on null,
 * and otherwise returns Unit without using the value.
 */
package app.wifi.user;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringIgnorer extends Lambda implements Function1 {
    public static final StringIgnorer instance = new StringIgnorer();
    public static final StringIgnorer INSTANCE = instance;
    public StringIgnorer() { super(1); }
    @Override public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }
}
