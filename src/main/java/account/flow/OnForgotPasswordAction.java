/*
 * A stateless singleton Function0 whose invoke only returns Unit, passed as LoginForm's seventh
 * argument by LoginErrorScreenPreview.
 */
package account.flow;

import qh.Lambda;

import kotlin.jvm.functions.Function0;

public final class OnForgotPasswordAction extends Lambda implements Function0 {
    public static final OnForgotPasswordAction INSTANCE = new OnForgotPasswordAction();

    public OnForgotPasswordAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
