/*
 * Handles a click on the end-hour box that ValidRangeContent builds. G() returns at once when the
 * state is not connected. Otherwise it chooses between the end-date dialog handle, the end-time
 * dialog handle and the onStartTimeRemind callback, based on the two epoch-second bounds captured
 * at construction.
 */
package access.sync;

import app.usercode.AccessUiState;

public final class EndDateClickHandler extends qh.l_2 implements ph.a_2 {
    public final AccessUiState $state;
    public final nf.r_2 $endDateDialog;
    /**
     * The bounds are primitive copies taken when ValidRangeContent built this instance, so a newer
     * range reaches the click only through the new instance made on recomposition.
     */
    public final long $validRangeEnd;
    public final nf.r_2 $endTimeDialog;
    public final long $validRangeStart;
    public final ph.a_2<dh.q_2> $onStartTimeRemind;

    public EndDateClickHandler(AccessUiState state, long validRangeStart, long validRangeEnd, nf.r_2 endDateDialog,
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
        // endDateDialog and any nonzero end picks endTimeDialog; for example, start 1000 and end 0
        // picks endDateDialog.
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
