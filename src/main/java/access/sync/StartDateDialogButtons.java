/*
 * Builds the button row of the start-date dialog: a positive button whose text depends on whether
 * a start bound exists, and a cancel button. invoke may skip its body depending on the change mask
 * and the composer's skipping state.
 */
package access.sync;

import com.vellemex.ikeyconnect.v3.R;

import g0.c0_2$b;

public final class StartDateDialogButtons extends qh.l_2 implements ph.q_2 {
    public final long $validRangeStart;

    public StartDateDialogButtons(long validRangeStart) {
        super(3);
        this.$validRangeStart = validRangeStart;
    }

    @Override
    public final Object invoke(Object buttonsArg, Object composerArg, Object changedArg) {
        nf.c_2 buttons = (nf.c_2) buttonsArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int dirty = ((Number) changedArg).intValue();
        qh.k_2.g(buttons, "$this$MaterialDialog");
        // The bits under mask 14 track the buttons argument; when they are zero, the composer is
        // asked and 4 (changed) or 2 (unchanged) is stored. For example, dirty 0 and an unchanged
        // scope give 2.
        if ((dirty & 14) == 0) {
            dirty |= composer.changed(buttons) ? 4 : 2;
        }
        // The body is skipped only when dirty & 91 equals 18 and the composer reports skipping;
        // dirty 2 gives 2 & 91 = 2, so the buttons are built.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b invocation = g0.c0_2.a_5;
            String nextText = f.b_2.t(R.string.global_next, composer);
            composer.startReplaceableGroup(-1757967417);
            String positiveText;
            // A nonzero start gives the OK text, while a zero start shows the Next text.
            if (this.$validRangeStart != 0) {
                positiveText = f.b_2.t(R.string.global_ok_uppercase, composer);
            } else {
                positiveText = nextText;
            }
            composer.endReplaceableGroup();
            // Flags derive from dirty; for example, dirty 2 gives 2 << 15 = 0x10000, kept by mask
            // 0x70000, and OR 0x40000 makes 0x50000.
            buttons.b(positiveText, null, null, false, null, composer, dirty << 15 & 0x70000 | 0x40000, 30);
            buttons.a(f.b_2.t(R.string.global_cancel, composer), null, null, null, composer,
                    dirty << 12 & 0xe000 | 0x8000, 14);
        }
        return dh.q_2.a;
    }
}
