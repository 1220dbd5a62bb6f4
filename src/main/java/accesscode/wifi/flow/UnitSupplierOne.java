/*
 * Shared zero-argument supplier whose G returns the Unit value and does nothing else.
 */
package accesscode.wifi.flow;

public final class UnitSupplierOne extends qh.l_2 implements ph.a_2 {

    public static final UnitSupplierOne INSTANCE = new UnitSupplierOne();

    public UnitSupplierOne() {
        super(0);
    }

    @Override
    public final Object G() {
        return dh.q_2.a;
    }
}
