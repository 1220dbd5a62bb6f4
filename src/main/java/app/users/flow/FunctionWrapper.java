/*
 * Wraps a no-argument action, so that calling G runs it and returns dh.q_2.a whatever the action
 * returned.
 */
package app.users.flow;

public final class FunctionWrapper extends qh.l_2 implements ph.a_2 {

    public final ph.a_2<dh.q_2> action;

    public FunctionWrapper(ph.a_2<dh.q_2> function) {
        super(0);
        this.action = function;
    }

    @Override // ph.a_2
    public final Object G() {
        this.action.G();
        return dh.q_2.a;
    }
}
