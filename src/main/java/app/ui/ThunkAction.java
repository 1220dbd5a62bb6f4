/*
 * G runs the wrapped action, ignores its result and returns dh.q_2.a.
 */
package app.ui;

public final class ThunkAction extends qh.l_2 implements ph.a_2 {
    public final ph.a_2<dh.q_2> action;

    public ThunkAction(ph.a_2<dh.q_2> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object G() {
        action.G();
        return dh.q_2.a;
    }
}
