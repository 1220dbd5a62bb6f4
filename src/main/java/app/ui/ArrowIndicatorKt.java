/*
 * Draws the ic_indicator_right drawable, tinted with a color and laid out with a padding value, as
 * a composable element. Arguments the caller leaves out are filled from resources: modifier
 * becomes Modifier.Companion, color comes from next_button and padding comes from dimen space_23,
 * chosen by bits 1, 2 and 4 of default2. The changed bits decide whether the body can be skipped.
 * A restart scope re-invokes the function with the values resolved in this run.
 */
package app.ui;

import g0.c0_2$b;
import androidx.compose.ui.Modifier;

public final class ArrowIndicatorKt {
    public static final void ArrowIndicator(
            Modifier modifier,
            long color,
            float padding,
            androidx.compose.runtime.Composer composer,
            final int changed,
            final int default2
    ) {
        int flags = changed;
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-1969299133);
        // If the caller left the color slot (0x70) empty, it is filled here. The value is 32 when
        // color was supplied and the composer reports it changed, and 16 otherwise. A defaulted
        // color counts as unchanged because its real value is not read until later.
        if ((changed & 0x70) == 0) {
            int colorFlag;
            if ((default2 & 2) == 0 && composer2.changed(color)) {
                colorFlag = 32;
            } else {
                colorFlag = 16;
            }
            flags = colorFlag | changed;
        }
        // Padding follows the same rule in slot 0x380, giving 256 or 128. For example, changed 0
        // with nothing defaulted, color changed and padding the same yields 32 | 128 = 160.
        if ((changed & 0x380) == 0) {
            int paddingFlag;
            if ((default2 & 4) == 0 && composer2.changed(padding)) {
                paddingFlag = 256;
            } else {
                paddingFlag = 128;
            }
            flags |= paddingFlag;
        }
        Modifier modifier2;
        // The body is skipped only when both slots read as same (16 and 128) and bits 1, 64 and
        // 512 are clear. So 144 skips, while 160 masks to 128 and recomposes.
        if ((flags & 0x2d1) == 144 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            composer2.startDefaults();
            Modifier defaultModifier = Modifier.Companion;
            // A set lowest bit in changed, with defaults still valid, means the values were
            // resolved in an earlier run. The defaults group is then skipped and the defaulted
            // slots are cleared instead of being read from resources again.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((default2 & 2) != 0) {
                    flags &= ~0x70;
                }
                flags = (default2 & 4) != 0 ? flags & ~0x380 : flags;
                modifier2 = modifier;
            } else {
                // Fill in defaulted parameters
                modifier2 = (default2 & 1) != 0 ? defaultModifier : modifier;
                // Each default read from resources clears its slot bits, so later code treats that
                // value's change state as unknown.
                if ((default2 & 2) != 0) {
                    color = o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.next_button, composer2);
                    flags &= ~0x70;
                }
                if ((default2 & 4) != 0) {
                    padding = androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_23, composer2);
                    flags &= ~0x380;
                }
            }
            composer2.endDefaults();
            c0_2$b traceMarker = g0.c0_2.a_5;
            // flags << 6 & 0x1c00 moves the color slot bits (0x70) up into 0x1c00 for the image
            // call, and the fixed 0x38 is ORed in.
            d0.b2_2.b(o1.d_2.a(com.vellemex.ikeyconnect.v3.R.drawable.ic_indicator_right, composer2), null,
                    ((u.x1_2) null).j(defaultModifier, padding), color, composer2, flags << 6 & 0x1c00 | 0x38, 0);
        }
        // A non-null scope means this run read state that can change. ArrowIndicator2 then re-runs
        // the function with the resolved modifier, color and padding, the original default2, and
        // changed with its lowest bit set, so the defaults step takes its skip branch.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            final Modifier finalModifier = modifier2;
            final long finalColor = color;
            final float finalPadding = padding;
            final class ArrowIndicator2 extends qh.l_2 implements ph.p_2 {
                public ArrowIndicator2() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ArrowIndicatorKt.ArrowIndicator(finalModifier, finalColor, finalPadding, restartComposer,
                            androidx.activity.s_2.j(changed | 1), default2);
                    return dh.q_2.a;
                }
            }
            scopeUpdate.updateScope(new ArrowIndicator2());
        }
    }
}
