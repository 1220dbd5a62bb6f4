/*
 * Handles a click on the end-date box. ValidRangeContent passes endDateDialog as the dialog and
 * validRangeStart as the start. While connected, it calls b(true) on that dialog when a start
 * exists and G() on onStartTimeRemind when it does not. The end bound is never consulted.
 */
package access.sync;

import app.usercode.AccessUiState;

public final class StartTimeConfirmAction extends qh.l_2 implements ph.a_2 {
    public final AccessUiState $state;
    public final long $validRangeStart;
    public final nf.r_2 $dialog;
    public final ph.a_2<dh.q_2> $onStartTimeRemind;

    public StartTimeConfirmAction(AccessUiState state, long validRangeStart, nf.r_2 dialog,
            ph.a_2<dh.q_2> onStartTimeRemind) {
        super(0);
        this.$state = state;
        this.$validRangeStart = validRangeStart;
        this.$dialog = dialog;
        this.$onStartTimeRemind = onStartTimeRemind;
    }

    @Override
    public final Object G() {
        if (!this.$state.isConnected) {
            return dh.q_2.a;
        }
        // For example, start 0 calls the remind callback, and start 5000 calls b(true) on the
        // dialog.
        if (this.$validRangeStart != 0) {
            this.$dialog.b(true);
        } else {
            this.$onStartTimeRemind.G();
        }
        return dh.q_2.a;
    }
}
