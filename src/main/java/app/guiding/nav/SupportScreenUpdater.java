/*
 * Holds the arguments of one SupportScreen call and, when invoked with a Composer, runs
 * SupportScreen again with them. SupportScreen creates one at the end of each run and passes it to
 * updateScope. The second argument of invoke is read and dropped.
 */
package app.guiding.nav;

import androidx.activity.s_2;
import androidx.compose.ui.Modifier;

public final class SupportScreenUpdater extends qh.l_2 implements ph.p_2 {
    public final ph.a_2<dh.q_2> $onNaviUpClick;
    public final ph.a_2<dh.q_2> $onInstructionClick;
    public final ph.a_2<dh.q_2> $onGuideClick;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    public SupportScreenUpdater(int changed, int defaults, Modifier modifier, ph.a_2 onNaviUpClick,
            ph.a_2 onInstructionClick, ph.a_2 onGuideClick) {
        super(2);
        this.$onNaviUpClick = onNaviUpClick;
        this.$onInstructionClick = onInstructionClick;
        this.$onGuideClick = onGuideClick;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Bit 0 is ORed into the stored changed value before s_2.j. defaults is passed as stored, so a
     * defaulted modifier stays marked for the rerun.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        ph.a_2<dh.q_2> onNaviUpClick = this.$onNaviUpClick;
        ph.a_2<dh.q_2> onInstructionClick = this.$onInstructionClick;
        ph.a_2<dh.q_2> onGuideClick = this.$onGuideClick;
        Modifier modifier = this.$modifier;
        SupportScreenKt.SupportScreen(s_2.j(this.$$changed | 1), this.$$default, it, modifier, onNaviUpClick,
                onInstructionClick, onGuideClick);
        return dh.q_2.a;
    }
}
