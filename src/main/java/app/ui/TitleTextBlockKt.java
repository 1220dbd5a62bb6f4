/*
 * Lays out a row holding a column with a title over a body text, then a weighted element, then an
 * arrow that is shown unless showArrow is false. TitleTextBlock records change bits for all four
 * parameters and skips the body when none changed. Otherwise it builds the row node, then the
 * column node inside it, reading density, layout direction and view configuration for each. The
 * title uses TypographyKt.captionStyle and the text TypographyKt.bodyStyle from the current
 * typography. A callback registered at the end reruns it with the captured arguments.
 */
package app.ui;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.f2_2;
import kotlin.jvm.functions.Function1;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;
import androidx.compose.material.Typography;
import d0.l6_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import g0.c0_2$b;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.ui.theme.TypographyKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class TitleTextBlockKt {
    public static final void TitleTextBlock(String title, String text, Modifier modifier, boolean showArrow,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Slots: title at bits 1 to 3 (14), text at 4 to 6 (112), modifier at 7 to 9 (896) and
        // showArrow at 10 to 12 (7168); each holds its shifted 2 when unchanged and its shifted 4
        // when changed.
        int dirty = changed;
        qh.k_2.g(title, "title");
        qh.k_2.g(text, "text");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-399088752);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        // A defaulted argument gets both low bits of its slot, for example 48 for text, so the
        // skip test reads it as unchanged.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((112 & changed) == 0) {
            dirty |= restartComposer.changed(text) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            actualModifier = modifier;
        } else if ((896 & changed) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int arrowDefault = defaults & 8;
        if (arrowDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(showArrow) ? 2048 : 1024;
        }
        // 5851 selects bits 0, 1, 3, 4, 6, 7, 9, 10 and 12, and 1170 is 2 + 16 + 128 + 1024. If
        // only text changed, dirty is 1186, which masks to 1154, so the body runs.
        if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            // Bit 3 of defaults makes showArrow true, so the arrow is hidden only when a caller
            // passes false explicitly.
            if (arrowDefault != 0) {
                showArrow = true;
            }
            c0_2$b traceKey = g0.c0_2.a_5;
            // actualModifier goes only to the outer row; the inner column and the later children
            // start from Modifier.Companion.
            Modifier rowModifier = androidx.activity.r_2.s(((u.x1_2) null).g(actualModifier),
                    androidx.activity.s_2.f(R.dimen.space_26, restartComposer),
                    androidx.activity.s_2.f(R.dimen.space_15, restartComposer));
            Alignment.Vertical verticalAlignment = r0.a_2.a_3.j;
            // Outer row: title/text column, flexible spacer, optional arrow
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = ((u.q1_2) null).a(((u.f_2) null).a, verticalAlignment, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            ProvidableCompositionLocal densityLocal = androidx.compose.ui.platform.o1_2.e_4;
            Density density = (Density) restartComposer.consume(densityLocal);
            ProvidableCompositionLocal layoutDirectionLocal = androidx.compose.ui.platform.o1_2.k_3;
            LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(layoutDirectionLocal);
            ProvidableCompositionLocal viewConfigurationLocal = androidx.compose.ui.platform.o1_2.p_3;
            ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(viewConfigurationLocal);
            l1.g_2.m.getClass();
            Function0 nodeFactory = l1.g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda rowContent = j1.u_2.a(rowModifier);
            // The applier is fetched once here and checked again before the inner column node is
            // created.
            androidx.compose.runtime.Applier applier = restartComposer.getApplier();
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            // These four functions, kept in locals, are passed again for the inner column below,
            // together with the same nodeFactory.
            Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
            f.d_2.B(restartComposer, rowPolicy, setMeasurePolicy);
            Function2 setDensity = l1.g_2.a_2.d_4;
            f.d_2.B(restartComposer, density, setDensity);
            Function2 setLayoutDirection = l1.g_2.a_2.f;
            f.d_2.B(restartComposer, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = l1.g_2.a_2.g;
            d0.a_2.a(0, rowContent, f6.a_2.a(restartComposer, viewConfiguration, setViewConfiguration, restartComposer),
                    restartComposer, 2058660585, -483455358);
            // Inner column with title and text
            MeasurePolicy columnPolicy = ((u.t_2) null).a(((u.f_2) null).c, r0.a_2.a_3.l, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            // The three composition locals are read again at the column's position, so its node
            // gets the values current there.
            Density columnDensity = (Density) restartComposer.consume(densityLocal);
            LayoutDirection columnLayoutDirection = (LayoutDirection) restartComposer.consume(layoutDirectionLocal);
            ViewConfiguration columnViewConfiguration = (ViewConfiguration) restartComposer.consume(viewConfigurationLocal);
            androidx.compose.runtime.internal.ComposableLambda columnContent = j1.u_2.a(companion);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            androidx.activity.f_2.b(0, columnContent,
                    androidx.activity.f_2.a(restartComposer, columnPolicy, setMeasurePolicy, restartComposer,
                            columnDensity, setDensity, restartComposer, columnLayoutDirection, setLayoutDirection,
                            restartComposer, columnViewConfiguration, setViewConfiguration, restartComposer),
                    restartComposer, 2058660585);
            ProvidableCompositionLocal typographyLocal = l6_2.a_5;
            // dirty & 14 hands on the title's slot as is; mask 65534 leaves bit 16 clear, and this
            // call supplies its seventeenth argument, the style.
            i6_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyKt.captionStyle((Typography) restartComposer.consume(typographyLocal), restartComposer),
                    restartComposer, dirty & 14, 0, 65534);
            f.h_2.d(((u.x1_2) null).h(companion, androidx.activity.s_2.f(R.dimen.space_7, restartComposer)),
                    restartComposer, 0);
            // (dirty >> 3) & 14 moves the text's slot from bits 4 to 6 into bits 1 to 3; an
            // unchanged text (16) becomes 2.
            i6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyKt.bodyStyle((Typography) restartComposer.consume(typographyLocal), restartComposer),
                    restartComposer, (dirty >> 3) & 14, 0, 65534);
            d0.a_2.b(restartComposer, false, true, false, false);
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                String message = androidx.appcompat.widget.e0_2.a("invalid weight ", 1.0F,
                        "; must be greater than zero").toString();
                throw new IllegalArgumentException(message);
            }
            Function1 modifierFactory = f2_2.a_5;
            // LayoutWeightElement(1.0F, true) is a Compose row weight of 1 with fill enabled; it
            // is passed directly to f.h_2.d below.
            LayoutWeightElement layoutWeight = new LayoutWeightElement(1.0F, true);
            companion.then(layoutWeight);
            f.h_2.d(layoutWeight, restartComposer, 0);
            // The arrow sits in its own replaceable group, so showing or hiding it changes only
            // that group's contents.
            restartComposer.startReplaceableGroup(1737136106);
            if (showArrow) {
                // Mask 7 sets bits 0 to 2, one for each leading argument, all three of which are
                // passed as null or zero.
                ArrowIndicatorKt.ArrowIndicator(null, 0L, 0.0F, restartComposer, 0, 7);
            }
            d0.a_2.b(restartComposer, false, false, true, false);
            restartComposer.endReplaceableGroup();
        }
        // Reached on both the skipped and the executed path, so the callback is registered either
        // way when a scope is returned.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier capturedModifier = actualModifier;
            // When defaulted, showArrow was already set to true above, so the captured value is
            // the one the body used.
            boolean capturedShowArrow = showArrow;
            // Re-invokes this composable when the scope is recomposed
            final class TitleUpdateScope extends qh.l_2 implements ph.p_2 {
                public TitleUpdateScope() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Reruns with the original title, text and defaults, and changed with bit 0
                    // set, passed through s_2.j.
                    TitleTextBlockKt.TitleTextBlock(title, text, capturedModifier, capturedShowArrow, nextComposer,
                            androidx.activity.s_2.j(changed | 1), defaults);
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new TitleUpdateScope());
        }
    }
}
