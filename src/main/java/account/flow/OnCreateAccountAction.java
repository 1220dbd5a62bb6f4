/*
 * A stateless singleton Function0 whose invoke only returns Unit, passed as LoginForm's eighth
 * argument by LoginErrorScreenPreview.
 */
package account.flow;

import qh.Lambda;

import kotlin.jvm.functions.Function0;

public final class OnCreateAccountAction extends Lambda implements Function0 {
    public static final OnCreateAccountAction INSTANCE = new OnCreateAccountAction();

    public OnCreateAccountAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
