/*
 * Handles a click on the start-hour box. While connected, it calls b(true) on one of two dialog
 * handles, chosen by whether a start bound exists; while disconnected, it does nothing.
 */
package access.sync;

import app.usercode.AccessUiState;

public final class StartHourClickHandler extends qh.l_2 implements ph.a_2 {
    public final AccessUiState $state;
    public final long $validRangeStart;
    public final nf.r_2 $startDateDialog;
    public final nf.r_2 $startTimeDialog;

    public StartHourClickHandler(AccessUiState state, long validRangeStart, nf.r_2 startDateDialog,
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
        // A zero start picks startDateDialog and any nonzero start picks startTimeDialog; for
        // example, start 0 picks the date dialog and start 47100 picks the time dialog.
        if (this.$validRangeStart == 0) {
            dialog = this.$startDateDialog;
        } else {
            dialog = this.$startTimeDialog;
        }
        dialog.b(true);
        return dh.q_2.a;
    }
}
