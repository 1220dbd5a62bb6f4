/*
 * A singleton Function2 that, unless the skip check passes, calls LoginScreenKt.LoginForm with
 * empty strings, the flag false and the NoOp, OnId/OnPasswordChange, OnSubmit and OnCancel
 * singletons as its callbacks.
 */
package account.flow;

import g0.c0_2$b;
import androidx.compose.runtime.Composer;

import com.vellemex.ikeyconnect.ui.account.LoginScreenKt;

import qh.Lambda;

import kotlin.jvm.functions.Function2;

public final class LoginScreenPreview extends Lambda implements Function2 {
    public static final LoginScreenPreview INSTANCE = new LoginScreenPreview();

    public LoginScreenPreview() {
        super(2);
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        c0_2$b marker = g0.c0_2.a_5;
        // NoOpAction, OnSubmitAction and OnCancelAction each only return Unit when invoked, so
        // invoking those callbacks has no effect.
        LoginScreenKt.LoginForm(NoOpAction.INSTANCE, "", "", false, OnIdChangeHandler.INSTANCE, OnPasswordChangeHandler.INSTANCE, OnSubmitAction.INSTANCE, OnCancelAction.INSTANCE, "", "", composer, 920350134);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
