/*
 * Draws a back-arrow icon with a tint and a size as a restartable composable. When a default bit
 * is set, the tint falls back to a color resource and the size to a dimension resource. The
 * changed bits are worked out first, then defaults are resolved inside a defaults group, then the
 * icon is emitted. A restart block captures the resolved values so recomposition can call BackIcon
 * again.
 */
package app.ui;

import g0.c0_2$b;
import androidx.compose.ui.Modifier;

public final class BackIconKt {
    public static final void BackIcon(Modifier modifier, long tint, float size, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(340607323);
        // Each parameter owns a slot of three bits in changed: tint uses 0x70, where 32 means
        // changed and 16 means unchanged, and size uses 0x380 (256 or 128). A defaulted argument
        // is always recorded as unchanged.
        if ((changed & 0x70) == 0) {
            int flag;
            if ((defaults & 2) == 0 && composerImpl.changed(tint)) {
                flag = 32;
            } else {
                flag = 16;
            }
            dirty = flag | changed;
        }
        if ((changed & 0x380) == 0) {
            int flag;
            if ((defaults & 4) == 0 && composerImpl.changed(size)) {
                flag = 256;
            } else {
                flag = 128;
            }
            dirty |= flag;
        }
        Modifier actualModifier;
        // The mask keeps the tint and size slots and other bits, so 144 = 16 | 128 means both are
        // unchanged. Only then, and only if the composer allows it, is the body skipped.
        if ((dirty & 0x2d1) == 144 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            composerImpl.startDefaults();
            Modifier modifierCompanion = Modifier.Companion;
            // Bit 1 of changed is set by the restart block. On that path, valid defaults keep the
            // values passed in, and clearing a defaulted slot stops it from reporting a change.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
                actualModifier = modifier;
            } else {
                actualModifier = (defaults & 1) != 0 ? modifierCompanion : modifier;
                if ((defaults & 2) != 0) {
                    tint = o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.back_button, composerImpl);
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    size = androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_23, composerImpl);
                    dirty &= ~0x380;
                }
            }
            composerImpl.endDefaults();
            c0_2$b marker = g0.c0_2.a_5;
            // Shifting dirty left by 6 moves tint's slot (0x70) to 0x1c00, the slot of the fourth
            // argument in this call.
            d0.b2_2.b(o1.d_2.a(com.vellemex.ikeyconnect.v3.R.drawable.ic_arrow_back, composerImpl), null,
                    ((u.x1_2) null).j(actualModifier, size), tint, composerImpl, dirty << 6 & 0x1c00 | 0x38, 0);
        }
        // A non-null scope means recomposition may be needed, so the restart block receives the
        // resolved modifier, tint and size rather than the raw arguments.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            long restartTint = tint;
            float restartSize = size;
            // Re-invokes this composable when the scope is recomposed.
            final class RestartBlock extends qh.Lambda implements kotlin.jvm.functions.Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o2) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) o;
                    ((Number) o2).intValue();
                    // Passing changed | 1 sets the restart bit that the defaults branch checks.
                    BackIconKt.BackIcon(restartModifier, restartTint, restartSize, restartComposer,
                            androidx.activity.s_2.j(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartBlock());
        }
    }
}
