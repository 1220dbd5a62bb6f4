/*
 * A stateless singleton Function1 over String, passed as LoginForm's sixth argument by
 * LoginErrorScreenPreview. Its typed invoke only hands the value and the label "it" to
 * Intrinsics.g, and the bridge casts to String and returns Unit.
 */
package account.flow;

import qh.Lambda;
import qh.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class OnErrorPasswordChangeHandler extends Lambda implements Function1 {
    public static final OnErrorPasswordChangeHandler INSTANCE = new OnErrorPasswordChangeHandler();

    public OnErrorPasswordChangeHandler() {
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
