/*
 * Draws a row of page dots in which the current page's dot widens to activeDotFactor times its
 * size and takes the active color. The changed bits are resolved per parameter, defaults are
 * applied, and then a row with a fixed required width is emitted. Inside the row, a loop emits one
 * Canvas per page. Each Canvas has an animated width and a remembered draw lambda keyed on size,
 * animation state and color. A restart block re-invokes the function with the resolved values.
 */
package app.ui;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.f2_2;
import kotlin.jvm.functions.Function1;

import app.shared.w2_2;

import androidx.compose.runtime.State;
import g0.c0_2$b;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasurePolicy;

public final class DotIndicatorKt {
    public static final void DotIndicator(int pageCount, int currentPage, Modifier modifier, float dotSize,
            long activeColor, long inactiveColor, float spacing, int activeDotFactor, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1988224243);
        // Default bits map 1 to pageCount, 2 to currentPage, 4 to modifier, 8 to dotSize, 0x10 to
        // activeColor, 0x20 to inactiveColor, 0x40 to spacing and 0x80 to activeDotFactor. A
        // defaulted argument sets both low bits of its slot (6 here) and is never compared.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(pageCount) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(currentPage) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int dotSizeDefault = defaults & 8;
        if (dotSizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(dotSize) ? 2048 : 1024;
        }
        int activeColorDefault = defaults & 0x10;
        if (activeColorDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.changed(activeColor) ? 16384 : 8192;
        }
        int inactiveColorDefault = defaults & 0x20;
        if (inactiveColorDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.changed(inactiveColor) ? 131072 : 65536;
        }
        // When spacing is defaulted it is recorded as unchanged (524288), even though its value is
        // later derived from dotSize.
        if ((changed & 0x380000) == 0) {
            dirty |= (defaults & 0x40) == 0 && composerImpl.changed(spacing) ? 1048576 : 524288;
        }
        int factorDefault = defaults & 0x80;
        if (factorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.changed(activeDotFactor) ? 8388608 : 4194304;
        }
        Modifier actualModifier;
        // 4793490 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304, which means every slot
        // reports unchanged. Any changed or uncertain argument forces the body to run.
        if ((dirty & 0x16db6db) != 4793490 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            Modifier modifierCompanion = Modifier.Companion;
            // On the restart path with valid defaults, the values passed in are kept, because they
            // were already resolved on the earlier run.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                actualModifier = modifier;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = modifierCompanion;
                } else {
                    actualModifier = modifier;
                }
                if (dotSizeDefault != 0) {
                    dotSize = 6;
                }
                activeColor = activeColorDefault != 0 ? w0.Color.b : activeColor;
                if (inactiveColorDefault != 0) {
                    inactiveColor = w0.Color.d;
                }
                if ((defaults & 0x40) != 0) {
                    // Spacing copies dotSize after the dotSize default has been applied, so this
                    // step must stay after it. With no dotSize given, spacing becomes 6.
                    spacing = dotSize;
                }
                if (factorDefault != 0) {
                    activeDotFactor = 3;
                }
            }
            composerImpl.endDefaults();
            c0_2$b marker = g0.c0_2.a_5;
            // Example: 4 pages, dotSize 6, spacing 6 and factor 3 give 3 * 6 + (3 + 3) * 6 = 54,
            // which is three 6-wide dots, one 18-wide dot and three 6-wide gaps. A single page
            // gives just the active dot's width.
            int gapCount = pageCount - 1;
            // Width of all gaps plus all dots, the active dot counted activeDotFactor times.
            float maxWidth = gapCount * spacing + (activeDotFactor + gapCount) * dotSize;
            Class<?> sizeHelper = androidx.compose.foundation.layout.SizeKt.class;
            qh.Intrinsics.g(actualModifier, "$this$requiredWidth");
            Function1 inspectorInfo = f2_2.a_5;
            // A required width sizes the row to this exact width even when the parent's
            // constraints differ.
            Modifier rowModifier = bridges.ComposeJvm.requiredWidth(actualModifier, maxWidth);
            Arrangement.HorizontalOrVertical arrangement = ((u.f_2) null).g;
            // The replaceable groups opened here are closed only after the dot loop, so every dot
            // is emitted inside the row node.
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = ((u.q1_2) null).a(arrangement, r0.a_2.a_3.i, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.o1_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl
                    .consume(androidx.compose.ui.platform.o1_2.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl
                    .consume(androidx.compose.ui.platform.o1_2.p_3);
            l1.g_2.m.getClass();
            Function0 constructor = l1.g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda skippableContent = j1.u_2.a(rowModifier);
            // The layout node can only be created when the composer has an applier; otherwise an
            // exception is raised.
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first insertion a new node is created; on later compositions the existing node is
            // reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            int index = 0;
            composerImpl.disableReusing();
            f.d_2.B(composerImpl, measurePolicy, l1.g_2.a_2.e_4);
            f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
            f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
            d0.a_2.a(0, skippableContent, f6.a_2.a(composerImpl, viewConfiguration, l1.g_2.a_2.g, composerImpl),
                    composerImpl, 2058660585, 495203736);
            int selected = 0;
            while (true) {
                if (index < pageCount) {
                    // Only the index equal to currentPage is marked selected. If currentPage is
                    // outside 0 to pageCount - 1, no dot is active.
                    if (index == currentPage) {
                        selected = 1;
                    }
                    // With dotSize 6 and factor 3, the active dot targets 18 and the others target
                    // 6.
                    float targetWidth = selected != 0 ? activeDotFactor * dotSize : dotSize;
                    androidx.compose.animation.core.AnimationSpec defaultSpec = q.f_2.a;
                    composerImpl.startReplaceableGroup(-1407150062);
                    androidx.compose.animation.core.AnimationSpec animationSpec = q.f_2.a;
                    c0_2$b loopMarker = g0.c0_2.a_5;
                    // The width animates toward its target, so when currentPage moves, the old dot
                    // shrinks and the new one grows instead of jumping.
                    State animatedWidth = q.f_2.a(bridges.ComposeJvm.dpBox(targetWidth), q.t1_2.c_4, animationSpec, "DpAnimation",
                            null, composerImpl, 0, 8);
                    composerImpl.endReplaceableGroup();
                    long dotColor;
                    if (selected != 0) {
                        dotColor = activeColor;
                    } else {
                        dotColor = inactiveColor;
                    }
                    // Each dot's width comes from the animation and its height is always dotSize.
                    Modifier dotModifier = ((u.x1_2) null).k(modifierCompanion,
                            bridges.ComposeJvm.dpValue(animatedWidth.getValue()), dotSize);
                    Object dotSizeKey = bridges.ComposeJvm.dpBox(dotSize);
                    Object colorKey = bridges.ComposeJvm.colorBox(dotColor);
                    composerImpl.startReplaceableGroup(1618982084);
                    // The draw lambda is rebuilt only when the dot size, the animation state or
                    // the color changes; otherwise the remembered lambda is reused.
                    boolean invalid = composerImpl.changed(dotSizeKey) | composerImpl.changed(animatedWidth)
                            | composerImpl.changed(colorKey);
                    Object onDraw = composerImpl.rememberedValue();
                    if (invalid || onDraw == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        float dotHeight = dotSize;
                        long color = dotColor;
                        // Draws the dot as a rounded rectangle with fully rounded ends.
                        final class DrawDot extends qh.Lambda implements kotlin.jvm.functions.Function1 {
                            public DrawDot() {
                                super(1);
                            }

                            @Override
                            public final Object invoke(Object o1) {
                                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) o1;
                                qh.Intrinsics.g(drawScope, "$this$Canvas");
                                float height = dotHeight;
                                // The corner radius is half the height, so a dotSize of 6 gives a
                                // radius of 3 and fully rounded ends.
                                float radius = bridges.ComposeJvm.toPx(drawScope, height) / 2;
                                long cornerRadius = f.h_2.b(radius, radius);
                                long rectSize = w2_2.a(bridges.ComposeJvm.toPx(drawScope, bridges.ComposeJvm.dpValue(animatedWidth.getValue())),
                                        bridges.ComposeJvm.toPx(drawScope, height));
                                y0.e_2.i0(drawScope, color, 0L, rectSize, cornerRadius, null, 242);
                                return kotlin.Unit.INSTANCE;
                            }
                        }
                        onDraw = new DrawDot();
                        composerImpl.updateRememberedValue(onDraw);
                    }
                    composerImpl.endReplaceableGroup();
                    androidx.compose.foundation.CanvasKt.Canvas(dotModifier, (kotlin.jvm.functions.Function1) onDraw, composerImpl, 0);
                    index++;
                    // The flag is cleared so that only the current page's iteration draws as
                    // active.
                    selected = 0;
                    continue;
                }
                d0.a_2.b(composerImpl, false, false, true, false);
                composerImpl.endReplaceableGroup();
                c0_2$b endMarker = g0.c0_2.a_5;
                break;
            }
        } else {
            // When the body is skipped, the previous modifier is kept for the restart block.
            composerImpl.skipToGroupEnd();
            actualModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // pageCount and currentPage are captured directly because they have no defaults to
            // resolve.
            Modifier restartModifier = actualModifier;
            float restartDotSize = dotSize;
            long restartActiveColor = activeColor;
            long restartInactiveColor = inactiveColor;
            float restartSpacing = spacing;
            int restartFactor = activeDotFactor;
            // Re-invokes this composable when the scope is recomposed.
            final class RestartBlock extends qh.Lambda implements kotlin.jvm.functions.Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) o1;
                    ((Number) o2).intValue();
                    DotIndicatorKt.DotIndicator(pageCount, currentPage, restartModifier, restartDotSize,
                            restartActiveColor, restartInactiveColor, restartSpacing, restartFactor, restartComposer,
                            androidx.activity.s_2.j(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartBlock());
        }
    }
}
