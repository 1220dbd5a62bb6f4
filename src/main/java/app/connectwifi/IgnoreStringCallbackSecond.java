/*
 * INSTANCE is a shared object whose invoke discards its one argument and returns dh.q_2.a on every
 * call.
 */
package app.connectwifi;

public final class IgnoreStringCallbackSecond extends qh.l_2 implements ph.l_2 {
    public static final IgnoreStringCallbackSecond INSTANCE = new IgnoreStringCallbackSecond();

    public IgnoreStringCallbackSecond() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return dh.q_2.a;
    }
}
