/*
 * A stateless singleton Function1 over String, passed as LoginForm's fifth argument by
 * LoginErrorScreenPreview. Its typed invoke only hands the value and the label "it" to
 * Intrinsics.g, and the bridge returns Unit.
 */
package account.flow;

import qh.Lambda;
import qh.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class OnErrorIdChangeHandler extends Lambda implements Function1 {
    public static final OnErrorIdChangeHandler INSTANCE = new OnErrorIdChangeHandler();

    public OnErrorIdChangeHandler() {
        super(1);
    }

    public final void invoke(String it) {
        Intrinsics.g(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return kotlin.Unit.INSTANCE;
    }
}
