/*
 * A shared one-argument Kotlin lambda that casts its argument to String, fails if it is null and
 * otherwise returns Unit. A non-String argument fails at the cast. Unlike BlankStringLambda, its
 * check names the parameter "<anonymous parameter 0>".
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreStringLambda extends Lambda implements Function1 {
    public static final IgnoreStringLambda INSTANCE = new IgnoreStringLambda();

    public IgnoreStringLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
