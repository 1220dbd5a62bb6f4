/*
 * Zero-argument callback that does nothing; the empty-list Wi-Fi preview passes it as the
 * scaffold's first argument.
 */
package accessory.wifi;

public final class NoOpEmptyListUnitAction extends qh.l_2 implements ph.a_2 {
    public static final NoOpEmptyListUnitAction INSTANCE = new NoOpEmptyListUnitAction();

    public NoOpEmptyListUnitAction() {
        super(0);
    }

    @Override
    public final Object G() {
        return dh.q_2.a;
    }
}
