/*
 * A stateless singleton Function1 over String, passed as LoginForm's sixth argument by
 * LoginScreenPreview. Its bridge casts the argument to String, so a non-String throws
 * ClassCastException.
 */
package account.flow;

import qh.Lambda;
import qh.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class OnPasswordChangeHandler extends Lambda implements Function1 {
    public static final OnPasswordChangeHandler INSTANCE = new OnPasswordChangeHandler();

    public OnPasswordChangeHandler() {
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
