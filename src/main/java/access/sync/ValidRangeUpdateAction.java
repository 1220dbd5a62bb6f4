/*
 * Restart callback that ValidRangeContent registers through updateScope. When invoked with a
 * composer, it calls ValidRangeContent again with the three callbacks and the state captured from
 * the earlier call. The second argument is read as a number and discarded.
 */
package access.sync;

import app.usercode.AccessUiState;

public final class ValidRangeUpdateAction extends qh.l_2 implements ph.p_2 {
    public final AccessUiState $state;
    public final ph.l_2<Long, dh.q_2> $onValidRangeStartSet;
    public final ph.l_2<Long, dh.q_2> $onValidRangeEndSet;
    /**
     * $changed keeps the flags of the call being restarted; they are reused rather than
     * recomputed.
     */
    public final int $changed;
    public final ph.a_2<dh.q_2> $onStartTimeRemind;

    public ValidRangeUpdateAction(ph.l_2<? super Long, dh.q_2> onValidRangeStartSet,
            ph.l_2<? super Long, dh.q_2> onValidRangeEndSet, ph.a_2<dh.q_2> onStartTimeRemind, AccessUiState state,
            int changed) {
        super(2);
        this.$onValidRangeStartSet = (ph.l_2<Long, dh.q_2>) onValidRangeStartSet;
        this.$onValidRangeEndSet = (ph.l_2<Long, dh.q_2>) onValidRangeEndSet;
        this.$onStartTimeRemind = onStartTimeRemind;
        this.$state = state;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) forceArg).intValue();
        ValidRangeDialogKt.ValidRangeContent(this.$onValidRangeStartSet, this.$onValidRangeEndSet,
                this.$onStartTimeRemind, this.$state, composer, androidx.activity.s_2.j(this.$changed | 1));
        return dh.q_2.a;
    }
}
