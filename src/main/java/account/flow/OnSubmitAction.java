/*
 * A stateless singleton Function0 whose invoke only returns Unit, passed as LoginForm's seventh
 * argument by LoginScreenPreview.
 */
package account.flow;

import qh.Lambda;

import kotlin.jvm.functions.Function0;

public final class OnSubmitAction extends Lambda implements Function0 {
    public static final OnSubmitAction INSTANCE = new OnSubmitAction();

    public OnSubmitAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
