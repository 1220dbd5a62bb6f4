/*
 * A singleton Function2 that, unless the skip check passes, calls LoginScreenKt.LoginForm with
 * fixed sample values. Its callbacks are the OnError*, OnForgotPasswordAction and
 * OnCreateAccountAction singletons, and its text arguments are an empty string, "12345678" and the
 * message "User does not exist.".
 */
package account.flow;

import g0.c0_2$b;
import androidx.compose.runtime.Composer;

import com.vellemex.ikeyconnect.ui.account.LoginScreenKt;

import qh.Lambda;

import kotlin.jvm.functions.Function2;

public final class LoginErrorScreenPreview extends Lambda implements Function2 {
    public static final LoginErrorScreenPreview INSTANCE = new LoginErrorScreenPreview();

    public LoginErrorScreenPreview() {
        super(2);
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        c0_2$b marker = g0.c0_2.a_5;
        // Differs from LoginScreenPreview by passing "12345678" instead of "" third, true instead
        // of false fourth and "User does not exist." instead of "" ninth; the mask 920350134 is
        // the same.
        LoginScreenKt.LoginForm(OnErrorDismissAction.INSTANCE, "", "12345678", true, OnErrorIdChangeHandler.INSTANCE, OnErrorPasswordChangeHandler.INSTANCE, OnForgotPasswordAction.INSTANCE, OnCreateAccountAction.INSTANCE, "User does not exist.", "", composer, 920350134);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
