/*
 * Shared one-argument callback in INSTANCE that casts its input to Number, reads intValue,
 * discards it and returns dh.q_2.a; non-Number input throws ClassCastException.
 */
package app.home.ui;

public final class IgnoreIntAction extends qh.l_2 implements ph.l_2 {

    public static final IgnoreIntAction INSTANCE;

    static {
        IgnoreIntAction action = new IgnoreIntAction();
        INSTANCE = action;
    }

    public IgnoreIntAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        return dh.q_2.a;
    }
}
