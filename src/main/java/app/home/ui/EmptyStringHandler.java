/*
 * INSTANCE holds the one shared handler, which casts its argument to String, gives it with "it" to
 * qh.k_2.g and returns dh.q_2.a.
 */
package app.home.ui;

public final class EmptyStringHandler extends qh.l_2 implements ph.l_2 {

    public static final EmptyStringHandler INSTANCE;

    static {
        EmptyStringHandler handler = new EmptyStringHandler();
        INSTANCE = handler;
    }

    public EmptyStringHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        qh.k_2.g((String) value, "it");
        return dh.q_2.a;
    }
}
