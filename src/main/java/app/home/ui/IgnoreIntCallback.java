/*
 * INSTANCE holds the single callback, which casts its argument to Number, discards the int it
 * reads and returns dh.q_2.a; a non-Number argument throws ClassCastException.
 */
package app.home.ui;

public final class IgnoreIntCallback extends qh.l_2 implements ph.l_2 {

    public static final IgnoreIntCallback INSTANCE;

    static {
        IgnoreIntCallback callback = new IgnoreIntCallback();
        INSTANCE = callback;
    }

    public IgnoreIntCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        return dh.q_2.a;
    }
}
