/*
 * Zero-argument callback that does nothing; the populated Wi-Fi list preview passes it as the
 * scaffold's fourth argument.
 */
package accessory.wifi;

public final class NoOpSecondUnitAction extends qh.l_2 implements ph.a_2 {
    public static final NoOpSecondUnitAction INSTANCE = new NoOpSecondUnitAction();

    public NoOpSecondUnitAction() {
        super(0);
    }

    @Override
    public final Object G() {
        return dh.q_2.a;
    }
}
