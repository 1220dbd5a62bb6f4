package app.velnonia.user;

import ph.a_2;
import qh.l_2;

// No-op callback that only returns Unit.
public final class UnitLambda extends l_2 implements a_2 {
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final UnitLambda INSTANCE = new UnitLambda();
    /** The same instance, under the name the list preview reads. */
    public static final UnitLambda instance = INSTANCE;

    public UnitLambda() {
        super(0);
    }

    @Override
    public final Object G() {
        return dh.q_2.a;
    }
}
