/*
 * A stateless singleton Function0 whose invoke only returns Unit, passed as LoginForm's eighth
 * argument by LoginScreenPreview.
 */
package account.flow;

import qh.Lambda;

import kotlin.jvm.functions.Function0;

public final class OnCancelAction extends Lambda implements Function0 {
    public static final OnCancelAction INSTANCE = new OnCancelAction();

    public OnCancelAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
