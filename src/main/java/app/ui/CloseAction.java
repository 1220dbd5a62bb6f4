/*
 * Stateless ph.a_2 whose G only returns dh.q_2.a; StatusScreens.ErrorScreen passes its one shared
 * INSTANCE to h2.c_2.a.
 */
package app.ui;

public final class CloseAction extends qh.l_2 implements ph.a_2 {
    public static final CloseAction INSTANCE;

    static {
        CloseAction closeAction = new CloseAction();
        INSTANCE = closeAction;
    }

    public CloseAction() {
        super(0);
    }

    @Override
    public final Object G() {
        return dh.q_2.a;
    }
}
