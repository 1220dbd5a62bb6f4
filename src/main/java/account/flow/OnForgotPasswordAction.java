package account.flow;

import qh.Lambda;

import ph.Function0;

public final class OnForgotPasswordAction extends Lambda implements Function0 {
    public static final OnForgotPasswordAction INSTANCE = new OnForgotPasswordAction();

    public OnForgotPasswordAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return dh.Unit.INSTANCE;
    }
}
