/*
 * Builds a top bar made of an optional title text, a navigation slot holding the back icon, and
 * caller-supplied actions on a fixed background color. The changed bits are resolved for the four
 * parameters, and defaults are filled in only when the body runs. Two slot lambdas capture the
 * title and the click handler. The bar composable receives both slots, the modifier and the
 * actions. A restart block re-invokes TopBar with the resolved modifier, title and actions.
 */
package app.ui;

import androidx.compose.ui.platform.ViewConfiguration;

import d0.i6_2;
import androidx.compose.material.Typography;
import d0.l6_2;

import app.ui.theme.TypographyKt;

import g0.c0_2$b;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowScope;

public final class TopBarKt {
    public static final void TopBar(kotlin.jvm.functions.Function0 onNaviUpClick, Modifier modifier, String title,
            kotlin.jvm.functions.Function3<? super RowScope, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> actions,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        qh.Intrinsics.g(onNaviUpClick, "onNaviUpClick");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(333198874);
        // Slots in dirty are 0xe for onNaviUpClick, 0x70 for modifier, 0x380 for title and 0x1c00
        // for actions. The two lambdas are compared by instance; the modifier and title use
        // changed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changedInstance(onNaviUpClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int titleDefault = defaults & 4;
        String actualTitle;
        if (titleDefault != 0) {
            dirty |= 0x180;
            actualTitle = title;
        } else if ((changed & 0x380) == 0) {
            actualTitle = title;
            dirty |= composerImpl.changed(title) ? 256 : 128;
        } else {
            actualTitle = title;
        }
        int actionsDefault = defaults & 8;
        kotlin.jvm.functions.Function3 actualActions;
        if (actionsDefault != 0) {
            dirty |= 0xc00;
            actualActions = actions;
        } else if ((changed & 0x1c00) == 0) {
            actualActions = actions;
            dirty |= composerImpl.changedInstance(actions) ? 2048 : 1024;
        } else {
            actualActions = actions;
        }
        // 1170 is 2 + 16 + 128 + 1024, which means all four slots report unchanged.
        if ((dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // No defaults group is used here, so the defaults are filled in again on every run
            // that is not skipped.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (titleDefault != 0) {
                // A defaulted title is null, and the title slot then draws nothing.
                actualTitle = null;
            }
            if (actionsDefault != 0) {
                actualActions = TopBarDefaults.actions;
            }
            c0_2$b marker = g0.c0_2.a_5;
            long backgroundColor = w0.Color.e;
            String titleText = actualTitle;
            // The title's slot (0x380) is later shifted right by 6 to 0xe, the first slot of the
            // text call inside the title lambda.
            int titleDirty = dirty;
            // Title slot: shows the title text only when one is given.
            final class TitleContent extends qh.Lambda implements kotlin.jvm.functions.Function2 {
                public TitleContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) o;
                    // This is the same 0xb skip test as elsewhere: the body is skipped only when
                    // the incoming bits report no change and skipping is allowed.
                    if ((((Number) o1).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        c0_2$b innerMarker = g0.c0_2.a_5;
                        String text = titleText;
                        if (text != null) {
                            i6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    TypographyKt.headlineStyle((Typography) innerComposer.consume(l6_2.a_5), innerComposer),
                                    innerComposer, titleDirty >> 6 & 0xe, 0, 65534);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            // Navigation slot: a clickable box holding the back icon.
            final class NavigationIcon extends qh.Lambda implements kotlin.jvm.functions.Function2 {
                public NavigationIcon() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) o;
                    if ((((Number) o1).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        c0_2$b innerMarker = g0.c0_2.a_5;
                        // The modifier of size 48 is combined with onNaviUpClick before the box
                        // node is built.
                        Modifier boxModifier = r.v_2.d(((u.x1_2) null).j(Modifier.Companion, 48),
                                onNaviUpClick);
                        Alignment alignment = r0.a_2.a_3.e;
                        innerComposer.startReplaceableGroup(733328855);
                        MeasurePolicy measurePolicy = ((u.l_2) null).c(alignment, false, innerComposer);
                        innerComposer.startReplaceableGroup(-1323940314);
                        Density density = (Density) innerComposer
                                .consume(androidx.compose.ui.platform.o1_2.e_4);
                        LayoutDirection layoutDirection = (LayoutDirection) innerComposer
                                .consume(androidx.compose.ui.platform.o1_2.k_3);
                        ViewConfiguration viewConfiguration = (ViewConfiguration) innerComposer
                                .consume(androidx.compose.ui.platform.o1_2.p_3);
                        l1.g_2.m.getClass();
                        Function0 constructor = l1.g_2.a_2.b_4;
                        androidx.compose.runtime.internal.ComposableLambda skippableContent = j1.u_2.a(boxModifier);
                        // Like the dot row, the box node needs an applier, and on later
                        // compositions it reuses its node instead of creating one.
                        if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            f.b_2.o();
                            throw null;
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(constructor);
                        } else {
                            innerComposer.useNode();
                        }
                        innerComposer.disableReusing();
                        f.d_2.B(innerComposer, measurePolicy, l1.g_2.a_2.e_4);
                        f.d_2.B(innerComposer, density, l1.g_2.a_2.d_4);
                        f.d_2.B(innerComposer, layoutDirection, l1.g_2.a_2.f);
                        d0.c_2.a(0, skippableContent,
                                f.g_2.a(innerComposer, viewConfiguration, l1.g_2.a_2.g, innerComposer),
                                innerComposer, 2058660585);
                        // Defaults mask 7 marks the modifier, tint and size as defaulted, so the
                        // icon uses its resource color and dimension.
                        BackIconKt.BackIcon(null, 0L, 0.0F, innerComposer, 0, 7);
                        d0.q0_2.a(innerComposer);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            // The masks keep the modifier's 0x70 slot and the actions' 0x1c00 slot at the same
            // positions in the flags passed to the bar.
            d0.m_2.b(n0.b_2.b(composerImpl, 1212255702, new TitleContent()), actualModifier,
                    n0.b_2.b(composerImpl, 1550543252, new NavigationIcon()), actualActions, backgroundColor, 0L, 0,
                    composerImpl, 0x186186 | dirty & 0x70 | dirty & 0x1c00, 32);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // onNaviUpClick is captured directly because it has no default; the other three
            // arguments use their resolved values.
            Modifier restartModifier = actualModifier;
            String restartTitle = actualTitle;
            kotlin.jvm.functions.Function3 restartActions = actualActions;
            // Re-invokes this composable when the scope is recomposed.
            final class RestartBlock extends qh.Lambda implements kotlin.jvm.functions.Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) o;
                    ((Number) o1).intValue();
                    TopBarKt.TopBar(onNaviUpClick, restartModifier, restartTitle, restartActions, restartComposer,
                            androidx.activity.s_2.j(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartBlock());
        }
    }
}
