/*
 * A stateless singleton Function0 whose invoke only returns Unit, passed as LoginForm's first
 * argument by LoginErrorScreenPreview.
 */
package account.flow;

import qh.Lambda;

import kotlin.jvm.functions.Function0;

public final class OnErrorDismissAction extends Lambda implements Function0 {
    public static final OnErrorDismissAction INSTANCE = new OnErrorDismissAction();

    public OnErrorDismissAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
