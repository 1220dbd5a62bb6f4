/*
 * Zero-argument no-op action that the populated Wi-Fi list preview passes first to the scaffold.
 */
package accessory.wifi;

public final class NoOpUnitAction extends qh.l_2 implements ph.a_2 {
    public static final NoOpUnitAction INSTANCE = new NoOpUnitAction();

    public NoOpUnitAction() {
        super(0);
    }

    @Override
    public final Object G() {
        return dh.q_2.a;
    }
}
