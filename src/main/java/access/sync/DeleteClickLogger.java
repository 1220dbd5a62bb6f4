/*
 * Two-argument default for CodeListAdapter.onDeleteClick. It passes a message built from the
 * code's toString to tj.a_2.a.a and leaves the SwipeLayout untouched, so a delete tap does nothing
 * else until a caller replaces the callback.
 */
package access.sync;

import com.zerobranch.layout.SwipeLayout;

import app.ble.endpoint.AccessCodeModel.AccessCode;

public final class DeleteClickLogger extends qh.l_2 implements ph.p_2 {
    public static final DeleteClickLogger INSTANCE = new DeleteClickLogger();

    public DeleteClickLogger() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AccessCode code = (AccessCode) obj;
        SwipeLayout swipeLayout = (SwipeLayout) obj2;
        qh.k_2.g(code, "code");
        qh.k_2.g(swipeLayout, "<anonymous parameter 1>");
        tj.a_2.a.a("item position " + code + " on delete");
        return dh.q_2.a;
    }
}
