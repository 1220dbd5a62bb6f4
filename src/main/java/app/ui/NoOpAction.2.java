package app.ui;

/**
 * Shared stateless instance whose G does nothing and returns dh.q_2.a.
 */
public final class NoOpAction extends qh.l_2 implements ph.a_2 {
    public static final NoOpAction INSTANCE;

    static {
        NoOpAction noOpAction = new NoOpAction();
        INSTANCE = noOpAction;
    }

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object G() {
        return dh.q_2.a;
    }
}
