/*
 * A single shared one-argument function. It returns 2 for every non-null String and ignores the
 * content; a null argument makes the Kotlin check throw.
 */
package app.home.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToIntTwoLambda extends Lambda implements Function1 {
    public static final ToIntTwoLambda INSTANCE = new ToIntTwoLambda();

    public ToIntTwoLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((String) it, "it");
        return 2;
    }
}
