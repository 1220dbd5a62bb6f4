/*
 * Draws a pill-shaped button that shows text as its label and is wired to onClick, all inside a
 * Compose restart group. Each argument is checked against the composer and recorded in a dirty bit
 * set, three bits per argument, which decides whether the body can be skipped. The defaults mask
 * marks which optional arguments take fallback values, and those values are resolved between
 * startDefaults and endDefaults. The body passes onClick, enabled, a 50 percent rounded shape,
 * colors from the button_disable resource and a content lambda that draws the label to d0.s_2.a.
 * After the group closes, a Restart lambda holding the resolved arguments is registered.
 */
package app.ui;

import d0.i6_2;

import g0.c0_2$b;

import com.vellemex.ikeyconnect.v3.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.ButtonColors;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Primary action button with filled style.
 */
public final class FilledButtonKt {

    public static final void FilledButton(String text, kotlin.jvm.functions.Function0 onClick, Modifier modifier, float minWidth,
            float minHeight, boolean enabled, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags and gains one three-bit slot per parameter: text uses
        // bits 1-3, onClick 4-6, modifier 7-9, minWidth 10-12, minHeight 13-15 and enabled 16-18.
        // Bit 0 is the force flag.
        int dirty = changed;
        qh.k_2.g(text, "text");
        qh.k_2.g(onClick, "onClick");
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(519728349);
        // A defaulted text is marked static (6). Otherwise, if the caller left the slot uncertain,
        // the composer compares text with the last value and records 4 for different or 2 for
        // same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.changedInstance(onClick) ? 32 : 16;
        }
        // Kept so the defaults block can swap modifier for Modifier.Companion later.
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x380) == 0) {
            modifier2 = modifier;
            dirty |= startedComposer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0x1c00) == 0) {
            int bits;
            // A size that will be defaulted is reported as same (1024), because the value passed
            // in is not the one used; its slot is cleared once the default is read.
            if ((defaults & 8) == 0 && startedComposer.changed(minWidth)) {
                bits = 2048;
            } else {
                bits = 1024;
            }
            dirty |= bits;
        }
        if ((0xe000 & changed) == 0) {
            int bits;
            if ((defaults & 0x10) == 0 && startedComposer.changed(minHeight)) {
                bits = 16384;
            } else {
                bits = 8192;
            }
            dirty |= bits;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= startedComposer.changed(enabled) ? 131072 : 65536;
        }
        // The body is skipped only while the composer is skipping and the masked flags equal 74898
        // (0x12492), which is six slots each holding 2 (same) with bit 0 clear. Static slots (6)
        // also pass, because the mask ignores the middle bit of each slot.
        if ((0x5b6db & dirty) == 74898 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            startedComposer.startDefaults();
            // Restart sets bit 0 of changed. While the defaults are still valid, the defaults
            // group is skipped and the captured, already resolved values are reused, so only the
            // slots of defaulted sizes are cleared.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    // Defaulted sizes come from dimension resources read through the composer, so
                    // their slots are cleared to uncertain instead of staying same.
                    minWidth = androidx.activity.s_2.f(R.dimen.space_41, startedComposer);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    minHeight = androidx.activity.s_2.f(R.dimen.space_167, startedComposer);
                    dirty &= ~0xe000;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
            }
            startedComposer.endDefaults();
            c0_2$b composerInfo = g0.c0_2.a_5;
            androidx.compose.foundation.shape.RoundedCornerShape defaultShape = a0.g_2.a;
            // CornerSize(50) is a percentage of the shape's smaller side, so all four corners
            // together round the ends completely.
            androidx.compose.foundation.shape.CornerSize corner = androidx.compose.foundation.shape.CornerSizeKt.CornerSize(50);
            androidx.compose.foundation.shape.RoundedCornerShape shape = new androidx.compose.foundation.shape.RoundedCornerShape(corner, corner, corner, corner);
            PaddingValues defaultPadding = d0.q_2.a;
            ButtonColors colors = d0.q_2.a(o1.b_2.a(R.color.button_disable, startedComposer), startedComposer, 0, 11);
            Modifier sizedModifier = ((u.x1_2) null).k(modifier2, minHeight, minWidth);
            // The copy is needed because dirty is reassigned above and a local class can capture
            // only effectively final locals.
            int dirtyValue = dirty;
            final class ButtonContent extends qh.l_2 implements ph.q_2 {
                public ButtonContent() {
                    super(3);
                }

                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    RowScope rowScope = (RowScope) scopeArg;
                    androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    qh.k_2.g(rowScope, "$this$Button");
                    if ((intValue & 0x51) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        c0_2$b innerComposerInfo = g0.c0_2.a_5;
                        String label = text;
                        long textColor = w0.r0_2.e;
                        FontWeight fontWeight = w1.a0_2.H;
                        long fontSize = f.c_2.w(18);
                        // The label call receives text's own slot (dirtyValue & 0xe, bits 1-3) as
                        // its first slot.
                        i6_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                r1.z_2.create(textColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296),
                                innerComposer, dirtyValue & 0xe, 0, 65534);
                    }
                    return dh.q_2.a;
                }
            }
            // The flags are remapped to the callee's slots. dirty >> 3 & 0xe moves onClick (bits
            // 4-6) to slot 0, and dirty >> 9 & 0x380 moves enabled (bits 16-18) to slot 2,
            // matching argument positions 0 and 2. 0x30000000 marks slot 9, the content lambda, as
            // static.
            d0.s_2.a(onClick, sizedModifier, enabled, null, null, shape, null, colors, null,
                    n0.b_2.b(startedComposer, 1074137293, new ButtonContent()), startedComposer,
                    dirty >> 3 & 0xe | 0x30000000 | dirty >> 9 & 0x380, 344);
        }
        // When scope is non-null, Restart is attached so the runtime can call FilledButton again
        // on its own.
        androidx.compose.runtime.ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The resolved values are captured, so a restart whose defaults are still valid keeps
            // them instead of recomputing them.
            Modifier modifierArg = modifier2;
            float minWidthArg = minWidth;
            float minHeightArg = minHeight;
            boolean enabledArg = enabled;
            // Lets the runtime re-run this function with the same arguments.
            final class Restart extends qh.l_2 implements ph.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    FilledButtonKt.FilledButton(text, onClick, modifierArg, minWidthArg, minHeightArg, enabledArg,
                            restartComposer, androidx.activity.s_2.j(changed | 1), defaults);
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
