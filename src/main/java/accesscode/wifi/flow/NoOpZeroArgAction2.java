/*
 * Second shared zero-argument action; G does no work and only returns the Unit value.
 */
package accesscode.wifi.flow;

public final class NoOpZeroArgAction2 extends qh.l_2 implements ph.a_2 {

    public static final NoOpZeroArgAction2 INSTANCE = new NoOpZeroArgAction2();

    public NoOpZeroArgAction2() {
        super(0);
    }

    @Override
    public final Object G() {
        return dh.q_2.a;
    }
}
