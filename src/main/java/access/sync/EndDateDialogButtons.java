/*
 * Builds the button row of the end-date dialog: a positive button whose text depends on whether an
 * end bound exists, and a cancel button. invoke receives the buttons scope, the composer and a
 * change bitmask, and skips its body when the mask and composer allow it.
 */
package access.sync;

import com.vellemex.ikeyconnect.v3.R;

import g0.c0_2$b;

public final class EndDateDialogButtons extends qh.l_2 implements ph.q_2 {
    public final long $validRangeEnd;

    public EndDateDialogButtons(long validRangeEnd) {
        super(3);
        this.$validRangeEnd = validRangeEnd;
    }

    @Override
    public final Object invoke(Object buttonsArg, Object composerArg, Object changedArg) {
        nf.c_2 buttons = (nf.c_2) buttonsArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int dirty = ((Number) changedArg).intValue();
        qh.k_2.g(buttons, "$this$MaterialDialog");
        // The bits under mask 14 belong to the buttons argument; when they are zero, the composer
        // is asked and 4 (changed) or 2 (unchanged) is recorded. For example, dirty 0 with an
        // unchanged scope becomes 2.
        if ((dirty & 14) == 0) {
            dirty |= composer.changed(buttons) ? 4 : 2;
        }
        // The body is skipped only when dirty & 91 equals 18 and the composer is skipping; with
        // dirty 2, 2 & 91 is 2, so the body runs.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b invocation = g0.c0_2.a_5;
            String nextText = f.b_2.t(R.string.global_next, composer);
            composer.startReplaceableGroup(-1757959016);
            String positiveText;
            // A nonzero end gives the OK text; a zero end reuses the Next text fetched above.
            if (this.$validRangeEnd != 0) {
                positiveText = f.b_2.t(R.string.global_ok_uppercase, composer);
            } else {
                positiveText = nextText;
            }
            composer.endReplaceableGroup();
            // The flags are derived from dirty; for example, dirty 4 gives 4 << 15 = 0x20000,
            // which stays 0x20000 under mask 0x70000, and OR 0x40000 makes 0x60000.
            buttons.b(positiveText, null, null, false, null, composer, dirty << 15 & 0x70000 | 0x40000, 30);
            buttons.a(f.b_2.t(R.string.global_cancel, composer), null, null, null, composer,
                    dirty << 12 & 0xe000 | 0x8000, 14);
        }
        return dh.q_2.a;
    }
}
