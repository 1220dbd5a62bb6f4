/*
 * Zero-argument callback whose G runs the wrapped onClick's G, then returns dh.q_2.a.
 */
package app.ui;

public final class ClickForwarder extends qh.l_2 implements ph.a_2 {
    public final ph.a_2<dh.q_2> onClick;

    public ClickForwarder(ph.a_2<dh.q_2> onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override // ph.a_2
    public final Object G() {
        this.onClick.G();
        return dh.q_2.a;
    }
}
