/*
 * Shared one-argument callback in INSTANCE: it casts its input to String, passes it with "it" to
 * qh.k_2.g, and returns the boxed Integer 2 for any string.
 */
package app.home.ui;

public final class StringToTwoAction extends qh.l_2 implements ph.l_2 {

    public static final StringToTwoAction INSTANCE;

    static {
        StringToTwoAction action = new StringToTwoAction();
        INSTANCE = action;
    }

    public StringToTwoAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        qh.k_2.g((String) value, "it");
        return 2;
    }
}
