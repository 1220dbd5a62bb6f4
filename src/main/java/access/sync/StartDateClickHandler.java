/*
 * Handles a click on the start-date box: while the state is connected, it calls b(true) on the
 * start-date dialog handle; otherwise it returns with no effect.
 */
package access.sync;

import app.usercode.AccessUiState;

public final class StartDateClickHandler extends qh.l_2 implements ph.a_2 {
    public final AccessUiState $state;
    public final nf.r_2 $dialog;

    public StartDateClickHandler(AccessUiState state, nf.r_2 dialog) {
        super(0);
        this.$state = state;
        this.$dialog = dialog;
    }

    @Override
    public final Object G() {
        if (!this.$state.isConnected) {
            return dh.q_2.a;
        }
        this.$dialog.b(true);
        return dh.q_2.a;
    }
}
