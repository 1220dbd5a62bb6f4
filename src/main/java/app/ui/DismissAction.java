/*
 * Wraps a no-argument callback so that calling G runs it and returns the shared dh.q_2.a value.
 */
package app.ui;

public final class DismissAction extends qh.l_2 implements ph.a_2 {
    public final ph.a_2<dh.q_2> $onDismiss;

    public DismissAction(ph.a_2<dh.q_2> onDismiss) {
        super(0);
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object G() {
        this.$onDismiss.G();
        return dh.q_2.a;
    }
}
