/*
 * Wraps another ph.a_2 so that calling G runs the wrapped action's G and then returns dh.q_2.a.
 */
package app.ui;

public final class ActionDelegate extends qh.l_2 implements ph.a_2 {
    public final ph.a_2<dh.q_2> action;

    public ActionDelegate(ph.a_2<dh.q_2> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object G() {
        this.action.G();
        return dh.q_2.a;
    }
}
