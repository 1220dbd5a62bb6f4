/*
 * Composes a top bar through AppTopBar that shows a title, an optional back action and, when
 * showStep is true, a title slot styled as "step / subtitle". showStepTopBar folds its seven
 * parameters into dirty bits and fills defaults: Modifier.Companion, subtitle "5", showStep false
 * and showNaviUp true. It builds a TitleSlot each time the body runs and registers a restart scope
 * that repeats the call.
 */
package app.ui.compose;

import androidx.activity.r_2;

import app.ui.AppTopBar;

import d0.i6_2;
import androidx.compose.material.Colors;
import d0.w_2;

import dh.q_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import ph.p_2;

import qh.k_2;
import qh.l_2;

import r1.s_2;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

public final class StepTopBar {

    public static void showStepTopBar(final String title, final ph.a_2<q_2> onNaviUpClick, final String step,
                                      Modifier modifier, String subtitle, boolean showStep, boolean showNaviUp,
                                      Composer composer, final int changed, final int defaultMask) {
        int dirty = changed;
        k_2.g(title, "title");
        k_2.g(onNaviUpClick, "onNaviUpClick");
        k_2.g(step, "step");

        Composer restartComposer = composer.startRestartGroup(1202518001);
        // Three bits per parameter from bit 1: 6 if omitted, else 4 when changed or 2 when equal,
        // unless the caller filled the slot.
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(onNaviUpClick) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(step) ? 256 : 128;
        }
        int modifierDefault = defaultMask & 8;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        int subtitleDefault = defaultMask & 0x10;
        if (subtitleDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 16384 : 8192;
        }
        int showStepDefault = defaultMask & 0x20;
        if (showStepDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= restartComposer.changed(showStep) ? 131072 : 65536;
        }
        int showNaviUpDefault = defaultMask & 0x40;
        if (showNaviUpDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= restartComposer.changed(showNaviUp) ? 1048576 : 524288;
        }
        // 0x2db6db masks two bits of each of the seven slots, and 599186 is 2 in every slot, so
        // any changed parameter forces recomposition.
        if ((dirty & 0x2db6db) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // The default subtitle "5" becomes the text after the slash, so a caller passing only
            // step "2" with showStep true sees "2 / 5".
            if (subtitleDefault != 0) {
                subtitle = "5";
            }
            if (showStepDefault != 0) {
                showStep = false;
            }
            if (showNaviUpDefault != 0) {
                showNaviUp = true;
            }
            // TitleSlot captures showStep, step and subtitle as they stand after defaults.
            androidx.compose.runtime.internal.ComposableLambda titleContent = n0.b_2.b(restartComposer, 1806044841, new TitleSlot(showStep, step, subtitle));
            int shifted = dirty >> 3;
            // The shifts map the slots to AppTopBar's order: onNaviUpClick 1→0, modifier 3→1,
            // title 0→2, showNaviUp 6→5. 0x180000 marks the title lambda (argument 6) as static,
            // and mask 24 defaults arguments 3 and 4.
            AppTopBar.show(onNaviUpClick, modifier2, title, 0L, null, showNaviUp, (kotlin.jvm.functions.Function3) titleContent, restartComposer,
                    dirty << 6 & 0x380 | (shifted & 0xe | 0x180000 | dirty >> 6 & 0x70) | shifted & 0x70000, 24);
        }

        // The restart scope receives the resolved modifier, subtitle and flags, plus the original
        // defaultMask.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final String subtitle2 = subtitle;
            final boolean showStep2 = showStep;
            final boolean showNaviUp2 = showNaviUp;
            class UpdateScope extends l_2 implements p_2 {
                UpdateScope() {
                    super(2);
                }

                @Override
                public Object invoke(Object parameter1, Object parameter2) {
                    return invoke((Composer) parameter1, ((Number) parameter2).intValue());
                }

                public final kotlin.Unit invoke(Composer parameter1, int parameter2) {
                    StepTopBar.showStepTopBar(title, onNaviUpClick, step, modifier3, subtitle2, showStep2, showNaviUp2,
                            parameter1, androidx.activity.s_2.j(changed | 1), defaultMask);
                    return q_2.a;
                }
            }
            endRestartGroup.updateScope(new UpdateScope());
        }
    }

    /**
     * 顶部栏标题内容，显示“步骤 / 总数”
     */
    public final static class TitleSlot extends l_2 implements ph.q_2 {
        /**
         * When false, the slot draws nothing.
         */
        public final boolean $showStep;

        public final String $step;

        public final String $subtitle;

        public TitleSlot(boolean showStep, String step, String subtitle) {
            super(3);
            this.$showStep = showStep;
            this.$step = step;
            this.$subtitle = subtitle;
        }

        @Override
        public Object invoke(Object parameter1, Object parameter2, Object parameter3) {
            invoke((RowScope) parameter1, (Composer) parameter2, ((Number) parameter3).intValue());
            return q_2.a;
        }

        public final void invoke(RowScope $this$IKeyTopAppBar, Composer parameter2, int parameter3) {
            k_2.g($this$IKeyTopAppBar, "$this$IKeyTopAppBar");
            // Skips when the flags masked by 0x51 equal 16 and skipping is allowed.
            if ((parameter3 & 0x51) == 16 && parameter2.getSkipping()) {
                parameter2.skipToGroupEnd();
            } else {
                if (this.$showStep) {
                    parameter2.startReplaceableGroup(-972505631);
                    String stepText = this.$step;
                    String totalText = this.$subtitle;
                    // The step text gets a colour from the consumed Colors, and " / " plus the
                    // subtitle gets the primaryVariant colour. Step "3" with subtitle "5" gives "3
                    // / 5", with "3" and " / 5" styled apart.
                    AnnotatedString.Builder builder = new AnnotatedString.Builder();
                    int pushStyleIndex = builder.pushStyle(s_2.create(d0.v_2.h((Colors) parameter2.consume(w_2.a_5)), 0L, null, null, null,
                            null, null, 0L, null, null, null, 0L, null, null, 16382));
                    // Each pushStyle is popped in finally, so the builder's style stack stays
                    // balanced even if append throws.
                    try {
                        builder.append(stepText);
                    } finally {
                        builder.pop(pushStyleIndex);
                    }
                    int pushStyleIndex2 = builder.pushStyle(
                            s_2.create(o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primaryVariant, parameter2), 0L,
                                    null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16382));
                    try {
                        builder.append(" / " + totalText);
                    } finally {
                        builder.pop(pushStyleIndex2);
                    }
                    AnnotatedString buildAnnotatedString = builder.toAnnotatedString();

                    parameter2.endReplaceableGroup();

                    long sp = f.c_2.w(16);
                    Modifier padding = r_2.v(Modifier.Companion, 0.0F, 0.0F, 30, 0.0F, 11);
                    // 3120 marks the padding modifier and size (arguments 1 and 3) as static. Mask
                    // 262132 defaults all arguments except the text, modifier and size.
                    i6_2.c(
                            buildAnnotatedString,
                            padding,
                            0L,
                            sp,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            null,
                            parameter2,
                            3120,
                            0,
                            262132);
                }
            }
        }
    }
}
