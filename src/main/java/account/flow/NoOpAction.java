/*
 * A stateless singleton Function0 whose invoke only returns Unit, passed as LoginForm's first
 * argument by LoginScreenPreview.
 */
package account.flow;

import qh.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
