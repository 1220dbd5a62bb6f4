/*
 * Shared one-argument callback held in INSTANCE: it casts its input to String, hands it with "it"
 * to qh.k_2.g, and returns dh.q_2.a.
 */
package app.home.ui;

public final class EmptyStringAction extends qh.l_2 implements ph.l_2 {

    public static final EmptyStringAction INSTANCE;

    static {
        EmptyStringAction action = new EmptyStringAction();
        INSTANCE = action;
    }

    public EmptyStringAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        qh.k_2.g((String) value, "it");
        return dh.q_2.a;
    }
}
