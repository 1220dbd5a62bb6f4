/*
 * INSTANCE is a shared object whose G takes no arguments and returns dh.q_2.a on every call.
 */
package app.connectwifi;

public final class NoOpCallbackSixth extends qh.l_2 implements ph.a_2 {
    public static final NoOpCallbackSixth INSTANCE = new NoOpCallbackSixth();

    public NoOpCallbackSixth() {
        super(0);
    }

    @Override
    public final Object G() {
        return dh.q_2.a;
    }
}
