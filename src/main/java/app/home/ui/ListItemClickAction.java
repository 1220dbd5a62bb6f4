/*
 * Zero-argument click callback: G builds a HomeDrawerOpenEffect for the held drawer state and
 * passes it, with the held scope, to c7.w_2.w, then returns dh.q_2.a.
 */
package app.home.ui;

public final class ListItemClickAction extends qh.l_2 implements ph.a_2 {

    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.material.DrawerState state;

    public ListItemClickAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.material.DrawerState state) {
        super(0);
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object G() {
        HomeDrawerOpenEffect effect = new HomeDrawerOpenEffect(this.state, null);
        c7.w_2.w(this.scope, null, null, effect, 3);
        return dh.q_2.a;
    }
}
