/*
 * Handles a click on the start-minute box, with the same logic as the start-hour handler. While
 * connected, it calls b(true) on startDateDialog when no start is set, or on startTimeDialog
 * otherwise.
 */
package access.sync;

import app.usercode.AccessUiState;

public final class StartMinuteClickHandler extends qh.l_2 implements ph.a_2 {
    public final AccessUiState $state;
    public final long $validRangeStart;
    public final nf.r_2 $startDateDialog;
    public final nf.r_2 $startTimeDialog;

    public StartMinuteClickHandler(AccessUiState state, long validRangeStart, nf.r_2 startDateDialog,
            nf.r_2 startTimeDialog) {
        super(0);
        this.$state = state;
        this.$validRangeStart = validRangeStart;
        this.$startDateDialog = startDateDialog;
        this.$startTimeDialog = startTimeDialog;
    }

    @Override
    public final Object G() {
        nf.r_2 dialog;
        if (!this.$state.isConnected) {
            return dh.q_2.a;
        }
        // The choice rests only on validRangeStart; for example, start 0 picks startDateDialog and
        // start 3600 picks startTimeDialog.
        if (this.$validRangeStart == 0) {
            dialog = this.$startDateDialog;
        } else {
            dialog = this.$startTimeDialog;
        }
        dialog.b(true);
        return dh.q_2.a;
    }
}
