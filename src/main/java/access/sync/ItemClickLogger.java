/*
 * Default for CodeListAdapter.onItemClick. It passes a message containing the clicked code's
 * toString to tj.a_2.a.a.
 */
package access.sync;

import app.ble.endpoint.AccessCodeModel.AccessCode;

public final class ItemClickLogger extends qh.l_2 implements ph.l_2 {
    public static final ItemClickLogger INSTANCE = new ItemClickLogger();
    /**
     * A second name for the same singleton as INSTANCE.
     */
    public static final ItemClickLogger instance = INSTANCE;

    public ItemClickLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AccessCode code = (AccessCode) obj;
        qh.k_2.g(code, "code");
        tj.a_2.a.a("item position " + code + " clicked");
        return dh.q_2.a;
    }
}
