/*
 * Zero-argument callback whose G returns dh.q_2.a and does nothing else; MemberAccountLambda
 * passes its INSTANCE as the header action.
 */
package app.ui;

public final class DefaultAction extends qh.l_2 implements ph.a_2 {
    public static final DefaultAction INSTANCE = new DefaultAction();

    public DefaultAction() {
        super(0);
    }

    @Override
    public final Object G() {
        return dh.q_2.a;
    }
}
