/*
 * Composes a screen through ScreenScaffold with a step top bar and a content area. The method
 * folds eight parameters' change state into dirty bits and fills defaults: Modifier.Companion,
 * totalSteps 5, alignment r0.a_2.a_3.l and showNaviUp true. It then hands ScreenScaffold two slot
 * lambdas. TopBarSlot draws StepTopBar, ContentSlot draws a divider and the caller's content, and
 * both read the same dirty bits.
 */
package app.ui.compose;

import androidx.activity.s_2;

import app.ui.ScreenScaffold;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import ph.p_2;
import ph.q_2;

import qh.k_2;
import qh.l_2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class NaviUpScaffold {

    public static void showNaviUpScaffold(final ph.a_2<dh.q_2> onNaviUpClick, final String title, final int stepNumber,
                                          Modifier modifier, int totalSteps, Alignment.Horizontal horizontal, boolean showNaviUp,
                                          final q_2<? super ColumnScope, ? super Composer, ? super Integer, dh.q_2> content,
                                          Composer composer, final int changed, final int defaultMask) {
        int dirty = changed;
        k_2.g(onNaviUpClick, "onNaviUpClick");
        k_2.g(title, "title");
        k_2.g(content, "content");
        Composer restartComposer = composer.startRestartGroup(-176750140);
        // Each parameter i owns bits 3i+1..3i+3: 6 when defaulted, else 4 if changed or 2 if not.
        // onNaviUpClick and content are compared by instance.
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changedInstance(onNaviUpClick) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(stepNumber) ? 256 : 128;
        }
        int modifierDefault = defaultMask & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        int totalStepsDefault = defaultMask & 0x10;
        if (totalStepsDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changed(totalSteps) ? 16384 : 8192;
        }
        int horizontalDefault = defaultMask & 0x20;
        Alignment.Horizontal alignment = horizontal;
        if (horizontalDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= restartComposer.changed(horizontal) ? 131072 : 65536;
        }
        int showNaviUpDefault = defaultMask & 0x40;
        if (showNaviUpDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= restartComposer.changed(showNaviUp) ? 1048576 : 524288;
        }
        if ((defaultMask & 0x80) != 0) {
            dirty |= 12582912;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 8388608 : 4194304;
        }
        final int flags = dirty;
        Modifier resolvedModifier;
        // 0x16db6db keeps two bits of every slot, and 4793490 is 2 in all eight, so skipping needs
        // every parameter unchanged or defaulted. On skip the incoming modifier is kept for the
        // restart scope.
        if ((0x16db6db & flags) == 4793490 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            // Defaults are filled only when the body runs. After a skip the raw values reach the
            // restart scope, whose defaultMask fills them again.
            if (totalStepsDefault != 0) {
                totalSteps = 5;
            }
            if (horizontalDefault != 0) {
                alignment = r0.a_2.a_3.l;
            }
            if (showNaviUpDefault != 0) {
                showNaviUp = true;
            }
            // flags >> 6 & 0x70 moves the modifier from slot 3 to slot 1, and flags >> 9 & 0x380
            // moves the alignment from slot 5 to slot 2. 0xc06 marks both slot lambdas, arguments
            // 0 and 3, as static.
            ScreenScaffold.show(
                    n0.b_2.b(restartComposer, 300339589,
                            new TopBarSlot(title, onNaviUpClick, stepNumber, totalSteps, showNaviUp, flags)),
                    resolvedModifier, alignment,
                    n0.b_2.b(restartComposer, -1957520926, new ContentSlot(content, flags)),
                    restartComposer, flags >> 6 & 0x70 | 0xc06 | flags >> 9 & 0x380, 0);
        }
        // With a scope, the method runs again with the resolved values and changed with bit 0 set.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = resolvedModifier;
            final int totalSteps2 = totalSteps;
            final Alignment.Horizontal horizontal3 = alignment;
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
                    showNaviUpScaffold(onNaviUpClick, title, stepNumber, modifier3, totalSteps2, horizontal3, showNaviUp2,
                            content, parameter1, s_2.j(changed | 1), defaultMask);
                    return dh.q_2.a;
                }
            }
            endRestartGroup.updateScope(new UpdateScope());
        }
    }

    /**
     * 顶部栏区域，显示标题与步骤
     */
    public final static class TopBarSlot extends l_2 implements q_2 {
        public final String $title;

        public final ph.a_2<dh.q_2> $onNaviUpClick;

        public final int $stepNumber;

        public final int $totalSteps;

        public final boolean $showNaviUp;

        /**
         * The outer call's dirty bits, used to forward per-parameter change state.
         */
        public final int $flags;

        public TopBarSlot(String title, ph.a_2<dh.q_2> onNaviUpClick, int stepNumber, int totalSteps,
                          boolean showNaviUp, int flags) {
            super(3);
            this.$title = title;
            this.$onNaviUpClick = onNaviUpClick;
            this.$stepNumber = stepNumber;
            this.$totalSteps = totalSteps;
            this.$showNaviUp = showNaviUp;
            this.$flags = flags;
        }

        @Override
        public Object invoke(Object parameter1, Object parameter2, Object parameter3) {
            invoke((ColumnScope) parameter1, (Composer) parameter2, ((Number) parameter3).intValue());
            return dh.q_2.a;
        }

        public final void invoke(ColumnScope scope, Composer parameter2, int parameter3) {
            k_2.g(scope, "$this$ScreenScaffold");
            // Skips only when the masked incoming flags equal 16 and the composer allows skipping.
            if ((parameter3 & 0x51) == 16 && parameter2.getSkipping()) {
                parameter2.skipToGroupEnd();
            } else {
                // The flags swap title (slot 1) and onNaviUpClick (slot 0) to match StepTopBar's
                // order, and keep showNaviUp in slot 6. Mask 40 defaults the modifier and
                // showStep, so showStep is false and no step text is drawn.
                StepTopBar.showStepTopBar(this.$title, this.$onNaviUpClick, String.valueOf(this.$stepNumber), null,
                        String.valueOf(this.$totalSteps), false, this.$showNaviUp, parameter2,
                        this.$flags >> 3 & 0xe | this.$flags << 3 & 0x70 | this.$flags & 0x380000, 40);
            }
        }
    }

    /**
     * 内容区域，先显示内容头部再显示传入的内容
     */
    public final static class ContentSlot extends l_2 implements q_2 {
        public final q_2<? super ColumnScope, ? super Composer, ? super Integer, dh.q_2> $content;

        public final int $flags;

        public ContentSlot(q_2<? super ColumnScope, ? super Composer, ? super Integer, dh.q_2> content, int flags) {
            super(3);
            this.$content = content;
            this.$flags = flags;
        }

        @Override
        public Object invoke(Object parameter1, Object parameter2, Object parameter3) {
            invoke((ColumnScope) parameter1, (Composer) parameter2, ((Number) parameter3).intValue());
            return dh.q_2.a;
        }

        public final void invoke(ColumnScope scope, Composer parameter2, int parameter3) {
            k_2.g(scope, "$this$ScreenScaffold");
            int changedFlags = parameter3;
            // The scope is tracked here, so if the caller left its slot empty it is compared
            // directly.
            if ((changedFlags & 0xe) == 0) {
                changedFlags |= parameter2.changed(scope) ? 4 : 2;
            }
            // 0x5b and 18 require the first two slots to read 2.
            if ((changedFlags & 0x5b) == 18 && parameter2.getSkipping()) {
                parameter2.skipToGroupEnd();
            } else {
                components.DividerKt.Divider(null, parameter2, 0, 1);
                // The content keeps the scope's state in slot 0 and gets its own outer slot 7,
                // shifted down by 18, as slot 1.
                Integer contentChanged = changedFlags & 0xe | this.$flags >> 18 & 0x70;
                this.$content.invoke(scope, parameter2, contentChanged);
            }
        }
    }
}
