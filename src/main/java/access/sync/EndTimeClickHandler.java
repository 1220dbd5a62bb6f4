/*
 * Handles a click on the end-minute box that ValidRangeContent builds. Its logic matches the
 * end-hour handler: it does nothing while disconnected, and otherwise chooses the remind callback,
 * the end-date dialog handle or the end-time dialog handle from the captured start and end bounds.
 */
package access.sync;

import app.usercode.AccessUiState;

public final class EndTimeClickHandler extends qh.l_2 implements ph.a_2 {
    public final AccessUiState $state;
    public final nf.r_2 $endDateDialog;
    public final nf.r_2 $endTimeDialog;
    /**
     * Both bounds are copies fixed at construction; ValidRangeContent creates a new handler on
     * each composition, so the values match the text shown next to the box.
     */
    public final long $validRangeEnd;
    public final long $validRangeStart;
    public final ph.a_2<dh.q_2> $onStartTimeRemind;

    public EndTimeClickHandler(AccessUiState state, long validRangeStart, long validRangeEnd, nf.r_2 endDateDialog,
            nf.r_2 endTimeDialog, ph.a_2<dh.q_2> onStartTimeRemind) {
        super(0);
        this.$state = state;
        this.$validRangeStart = validRangeStart;
        this.$validRangeEnd = validRangeEnd;
        this.$endDateDialog = endDateDialog;
        this.$endTimeDialog = endTimeDialog;
        this.$onStartTimeRemind = onStartTimeRemind;
    }

    @Override
    public final Object G() {
        nf.r_2 dialog;
        if (!this.$state.isConnected) {
            return dh.q_2.a;
        }
        // A zero start calls G() on onStartTimeRemind. With a start set, a zero end picks
        // endDateDialog and any nonzero end picks endTimeDialog; for example, start 1000 and end
        // 2000 picks endTimeDialog.
        if (this.$validRangeStart != 0) {
            if (this.$validRangeEnd == 0) {
                dialog = this.$endDateDialog;
            } else {
                dialog = this.$endTimeDialog;
            }
            dialog.b(true);
        } else {
            this.$onStartTimeRemind.G();
        }
        return dh.q_2.a;
    }
}
