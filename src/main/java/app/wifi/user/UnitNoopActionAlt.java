/*
 * A zero-argument callback matching UnitNoopAction: G only returns dh.q_2.a. INSTANCE is shared.
 */
package app.wifi.user;

public final class UnitNoopActionAlt extends qh.l_2 implements ph.a_2 {

    public static final UnitNoopActionAlt INSTANCE = new UnitNoopActionAlt();

    public UnitNoopActionAlt() {
        super(0);
    }

    @Override
    public final Object G() {
        return dh.q_2.a;
    }
}
