/*
 * Zero-argument callback that returns dh.q_2.a with no other effect; ButtonPreviewLambda uses its
 * INSTANCE as the header action.
 */
package app.ui;

public final class NoOpAction2 extends qh.l_2 implements ph.a_2 {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    public NoOpAction2() {
        super(0);
    }

    @Override
    public final Object G() {
        return dh.q_2.a;
    }
}
