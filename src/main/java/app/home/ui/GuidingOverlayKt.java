/*
 * Draws a guiding overlay with Jetpack Compose. showGuidingContent lays out a box that holds the
 * add-lock highlight (showAddLockHighlight) and a card column. The card column holds the cancel
 * hint (showCancelHint), a row of two showGuidingItem entries and a footer label. Each composable
 * opens a restart group and reads the changed bitmask and Composer.getSkipping to decide whether
 * it may skip. If it does not skip, it emits layout nodes, sets their measure policy, density,
 * layout direction and view configuration, and closes groups in reverse order. Finally it
 * registers a restarter that calls the same function again with bit 0 of changed set.
 */
package app.home.ui;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.Colors;
import androidx.compose.foundation.layout.HorizontalAlignElement;

/**
 * Holds only static composables; they share no fields, and the only thing handed between them is
 * the Composer passed down each call.
 */
public final class GuidingOverlayKt {
    /**
     * Draws a background image with a row on top of it, holding the user-code icon, the add-lock
     * label and the cancel hint. modifier is the only tracked parameter, so only its slot in
     * changed, bits 1 to 3 (mask 0xe), takes part in the skip decision.
     */
    public static final void showAddLockHighlight(Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        int dirty = changed;
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1237326654);
        // A zero slot means the caller did not say whether modifier changed, so composer.changed
        // compares it with the value remembered from the last composition and records 4 for
        // different or 2 for same.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        // The body is skipped only when the masked value is exactly 2. Example: dirty 2 gives 2 &
        // 0xb = 2, so the body is skipped if the composer allows it. dirty 4 (changed modifier)
        // gives 0, and dirty 3 (bit 0 set) gives 3, so both redraw.
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            g0.c0_2$b groupMarker = g0.c0_2.a_5;
            restartComposer.startReplaceableGroup(733328855);
            // This MeasurePolicy is the one given to the outer node emitted below; the row inside
            // builds its own policy further down.
            MeasurePolicy boxPolicy = u.l_2.c(r0.a_2.a_3.a, false, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            // The composition-local keys are kept in variables because the row node below consumes
            // the same three locals again.
            androidx.compose.runtime.ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.o1_2.e_4;
            Density density = (Density) restartComposer.consume(localDensity);
            androidx.compose.runtime.ProvidableCompositionLocal localLayoutDirection = androidx.compose.ui.platform.o1_2.k_3;
            LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(localLayoutDirection);
            androidx.compose.runtime.ProvidableCompositionLocal localViewConfiguration = androidx.compose.ui.platform.o1_2.p_3;
            ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(localViewConfiguration);
            l1.g_2.m.getClass();
            // The same constructor is used for the outer node and for the row node, so both are
            // created the same way on first composition.
            Function0 constructor = l1.g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda materializer = j1.u_2.a(modifier);
            // Whatever dirty is, this comes out as 6. The shift moves bits 4 to 6 up to bits 13 to
            // 15, which lie outside 0x1c00, so only the OR with 6 is left. The first argument
            // passed below, 6 >> 3 & 0x70, is therefore 0, the same as the row passes.
            int materializerChanged = ((dirty & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
            androidx.compose.runtime.Applier applier = restartComposer.getApplier();
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            // Node emission: during the first composition getInserting is true and createNode
            // builds a new node from constructor. On later compositions useNode takes the node
            // already in place. disableReusing follows before any values are set, and every node
            // in this file repeats this sequence.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
            // Each value goes in paired with its Function2, and those functions stay in locals so
            // the row node can pass the very same ones.
            f.d_2.B(restartComposer, boxPolicy, setMeasurePolicy);
            Function2 setDensity = l1.g_2.a_2.d_4;
            f.d_2.B(restartComposer, density, setDensity);
            Function2 setLayoutDirection = l1.g_2.a_2.f;
            f.d_2.B(restartComposer, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = l1.g_2.a_2.g;
            androidx.activity.f_2.b(materializerChanged >> 3 & 0x70, materializer,
                    f6.a_2.a(restartComposer, viewConfiguration, setViewConfiguration, restartComposer), restartComposer,
                    2058660585);
            // Background painter from ic_popup_top_background, drawn first so the row composed
            // after it sits on top within the box.
            androidx.compose.ui.graphics.painter.Painter background = o1.d_2.a(R.drawable.ic_popup_top_background, restartComposer);
            androidx.compose.ui.layout.ContentScale contentScale = j1.f_2.a_2.e;
            Modifier.Companion companion = Modifier.Companion;
            r.q1_2.a(background, null, u.x1_2.f(companion), null, contentScale, 0.0F, null, restartComposer, 25016, 104);
            // The row's modifier starts from Modifier.Companion, not from the caller's modifier,
            // which applies only to the outer box.
            Modifier rowModifier = androidx.activity.r_2.r(u.x1_2.f(companion), 5);
            Alignment.Vertical rowAlignment = r0.a_2.a_3.j;
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = u.q1_2.a(u.f_2.a, rowAlignment, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            Density rowDensity = (Density) restartComposer.consume(localDensity);
            LayoutDirection rowLayoutDirection = (LayoutDirection) restartComposer.consume(localLayoutDirection);
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) restartComposer.consume(localViewConfiguration);
            androidx.compose.runtime.internal.ComposableLambda rowMaterializer = j1.u_2.a(rowModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            // The row's density, layout direction, view configuration and policy are handed over
            // together with the setters kept from the outer node.
            androidx.activity.f_2.b(0, rowMaterializer,
                    androidx.activity.f_2.a(restartComposer, rowPolicy, setMeasurePolicy, restartComposer, rowDensity,
                    setDensity, restartComposer, rowLayoutDirection, setLayoutDirection, restartComposer,
                    rowViewConfiguration, setViewConfiguration, restartComposer), restartComposer,
                    2058660585);
            RowScope rowScope = u.t1_2.a;
            // The icon takes weight 0.3 with fill true. With the text's 0.55 and the cancel hint's
            // 0.15 the weights sum to 1, so the three split the row's width 30, 55 and 15 percent.
            r.q1_2.a(o1.d_2.a(R.drawable.ic_user_code, restartComposer), null,
                    u.x1_2.h(u.x1_2.m(rowScope.weight(companion, 0.3F, true),
                    androidx.activity.s_2.f(R.dimen.space_25, restartComposer)),
                    androidx.activity.s_2.f(R.dimen.space_25, restartComposer)), null, null, 0.0F, null,
                    restartComposer, 56, 120);
            // Label text from feature_highlight_add_lock, styled with a colour taken from the
            // theme Colors, weight w1.a0_2.F and 14 as the font-size argument.
            String stringResource = f.b_2.t(R.string.feature_highlight_add_lock, restartComposer);
            long color = d0.v_2.h((Colors) restartComposer.consume(d0.w_2.a_5));
            FontWeight fontWeight = w1.a0_2.F;
            long fontSize = f.c_2.w(14);
            TextStyle textStyle = r1.z_2.create(color, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
            i6_2.b(stringResource, rowScope.weight(companion, 0.55F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle, restartComposer, 0, 0, 65532);
            // The cancel hint gets the 0.15 weight, aligned in the row and then adjusted with 20.
            // It is called with defaults 0, so this modifier is used as given.
            showCancelHint(androidx.activity.r_2.v(rowScope.align(rowScope.weight(companion, 0.15F, true), r0.a_2.a_3.i), 0.0F,
                    20, 0.0F, 0.0F, 13), restartComposer, 0, 0);
            // Closing runs in reverse of opening: the row's groups and node are ended first, then
            // the outer box's.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        // endRestartGroup may return null; in that case no restarter is registered and this call
        // is not re-run on its own.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Runs this composable again when its group is recomposed.
            final class AddLockHighlightRestarter extends Lambda implements Function2 {
                public AddLockHighlightRestarter() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o2) {
                    androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) o;
                    ((Number) o2).intValue();
                    // The restarter captures the caller's original modifier and changed, not
                    // dirty, and adds bit 0 to changed before the call.
                    int updatedChanged = androidx.activity.s_2.j(changed | 1);
                    GuidingOverlayKt.showAddLockHighlight(modifier, nextComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new AddLockHighlightRestarter());
        }
    }

    /**
     * Draws the cancel icon. Bit 0 of defaults means no modifier was given. In that case the low
     * slot of changed gets 6, which skips the check on modifier, and modifier is replaced by
     * Modifier.Companion.
     */
    public static final void showCancelHint(Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(5447920);
        int defaultModifier = defaults & 1;
        // With defaults bit 0 set, the slot is forced to 6, and 6 & 0xb = 2. A defaulted modifier
        // therefore never forces a redraw by itself; for example changed 0 with defaults 1 skips
        // whenever the composer allows it.
        if (((defaultModifier != 0 ? changed | 6 : (changed & 0xe) == 0 ? (restartComposer.changed(modifier) ? 4 : 2) | changed : changed) & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The replacement happens only on the drawing path; on the skipped path modifier keeps
            // whatever the caller passed.
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            g0.c0_2$b groupMarker = g0.c0_2.a_5;
            // The ic_hint_cancel painter is drawn with modifier combined with the space_10
            // dimension.
            r.q1_2.a(o1.d_2.a(R.drawable.ic_hint_cancel, restartComposer), null,
                    ((u.x1_2) null).m(modifier, androidx.activity.s_2.f(R.dimen.space_10, restartComposer)),
                    null, null, 0.0F, null, restartComposer, 56, 120);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter receives the possibly replaced modifier together with the unchanged
            // defaults, so a restart with bit 0 set replaces it with Modifier.Companion again.
            Modifier currentModifier = modifier;
            // Runs this composable again when its group is recomposed.
            final class CancelHintRestarter extends Lambda implements Function2 {
                public CancelHintRestarter() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o2) {
                    androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) o;
                    ((Number) o2).intValue();
                    int updatedChanged = androidx.activity.s_2.j(changed | 1);
                    GuidingOverlayKt.showCancelHint(currentModifier, nextComposer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new CancelHintRestarter());
        }
    }

    /**
     * Draws the whole overlay in a box. The add-lock highlight is aligned and offset inside the
     * box. A card column holds the cancel hint, a row of two guiding items, a gap and a support
     * label. Bit 0 of defaults means no modifier was given.
     */
    public static final void showGuidingContent(Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1456949263);
        int defaultModifier = defaults & 1;
        Modifier currentModifier;
        // All three branches keep modifier and differ only in dirty. A defaulted modifier gets 6,
        // which reads as unchanged. An empty slot asks composer.changed. A slot the caller filled
        // is used as given.
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            if (defaultModifier != 0) {
                currentModifier = companion;
            }
            g0.c0_2$b groupMarker = g0.c0_2.a_5;
            // Only this outer box uses currentModifier; the highlight and the card build their
            // modifiers from Modifier.Companion, so the caller's modifier does not reach them.
            Modifier boxModifier = androidx.activity.s_2.c(((u.x1_2) null).f(currentModifier), w0.t0_2.c(2147483648L));
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = ((u.l_2) null).c(r0.a_2.a_3.a, false, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            androidx.compose.runtime.ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.o1_2.e_4;
            Density density = (Density) restartComposer.consume(localDensity);
            androidx.compose.runtime.ProvidableCompositionLocal localLayoutDirection = androidx.compose.ui.platform.o1_2.k_3;
            LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(localLayoutDirection);
            androidx.compose.runtime.ProvidableCompositionLocal localViewConfiguration = androidx.compose.ui.platform.o1_2.p_3;
            ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(localViewConfiguration);
            l1.g_2.m.getClass();
            Function0 constructor = l1.g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda materializer = j1.u_2.a(boxModifier);
            androidx.compose.runtime.Applier applier = restartComposer.getApplier();
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
            f.d_2.B(restartComposer, boxPolicy, setMeasurePolicy);
            Function2 setDensity = l1.g_2.a_2.d_4;
            f.d_2.B(restartComposer, density, setDensity);
            Function2 setLayoutDirection = l1.g_2.a_2.f;
            f.d_2.B(restartComposer, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = l1.g_2.a_2.g;
            androidx.activity.f_2.b(0, materializer,
                    f6.a_2.a(restartComposer, viewConfiguration, setViewConfiguration, restartComposer), restartComposer,
                    2058660585);
            // The highlight's modifier is built on companion with the space_250 and space_90
            // dimensions, then aligned in the box below.
            Modifier highlightModifier = ((u.x1_2) null)
                    .k(companion, androidx.activity.s_2.f(R.dimen.space_250, restartComposer),
                    androidx.activity.s_2.f(R.dimen.space_90, restartComposer));
            Alignment highlightAlignment = r0.a_2.a_3.c;
            Intrinsics.checkNotNullParameter(highlightModifier, "<this>");
            kotlin.jvm.functions.Function1 inspectorInfo = androidx.compose.ui.platform.f2_2.a_5;
            // The highlight is aligned at highlightAlignment inside the box, then passed with the
            // negated space_95 dimension and 40. changed is 0, so showAddLockHighlight compares
            // its modifier through composer.changed.
            showAddLockHighlight(f.d_2.y(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(highlightModifier, highlightAlignment),
                    -androidx.activity.s_2.f(R.dimen.space_95, restartComposer), 40), restartComposer, 0);
            Alignment cardAlignment = r0.a_2.a_3.g;
            // The card modifier starts from the box alignment at cardAlignment and then chains, in
            // order, space_6, space_20, space_306, w0.r0_2.e with a0.g_2.a(8.7), and space_24.
            Modifier cardModifier = androidx.activity.r_2.r(androidx.activity.s_2.b(((u.x1_2) null)
                    .h(((u.x1_2) null)
                    .g(androidx.activity.r_2.v(androidx.activity.r_2.t(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(Modifier.Companion, cardAlignment),
                    androidx.activity.s_2.f(R.dimen.space_6, restartComposer), 0.0F, 2), 0.0F, 0.0F, 0.0F,
                    androidx.activity.s_2.f(R.dimen.space_20, restartComposer), 7)),
                    androidx.activity.s_2.f(R.dimen.space_306, restartComposer)), w0.r0_2.e,
                    a0.g_2.a((float) 8.7)), androidx.activity.s_2.f(R.dimen.space_24, restartComposer));
            restartComposer.startReplaceableGroup(-483455358);
            // The column measures its children with r0.a_2.a_3.l as their horizontal alignment
            // unless a child sets its own, as the cancel hint and the row do.
            MeasurePolicy columnPolicy = ((u.t_2) null).a(((u.f_2) null).c, r0.a_2.a_3.l, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            Density columnDensity = (Density) restartComposer.consume(localDensity);
            LayoutDirection columnLayoutDirection = (LayoutDirection) restartComposer.consume(localLayoutDirection);
            ViewConfiguration columnViewConfiguration = (ViewConfiguration) restartComposer.consume(localViewConfiguration);
            androidx.compose.runtime.internal.ComposableLambda columnMaterializer = j1.u_2.a(cardModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            androidx.activity.f_2.b(0, columnMaterializer,
                    androidx.activity.f_2.a(restartComposer, columnPolicy, setMeasurePolicy, restartComposer,
                    columnDensity, setDensity, restartComposer, columnLayoutDirection, setLayoutDirection,
                    restartComposer, columnViewConfiguration, setViewConfiguration, restartComposer), restartComposer,
                    2058660585);
            Alignment.Horizontal cancelAlignment = r0.a_2.a_3.n;
            // Called with defaults 0, so the given HorizontalAlignElement modifier is kept rather than replaced.
            showCancelHint(new HorizontalAlignElement(cancelAlignment), restartComposer, 0, 0);
            Alignment.Horizontal itemAlignment = r0.a_2.a_3.m;
            // This element places the row within the column; the footer label builds a new element
            // with the same itemAlignment, so both line up the same way.
            HorizontalAlignElement rowModifier = new HorizontalAlignElement(itemAlignment);
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = ((u.q1_2) null).a(((u.f_2) null).a, r0.a_2.a_3.i, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            Density rowDensity = (Density) restartComposer.consume(localDensity);
            LayoutDirection rowLayoutDirection = (LayoutDirection) restartComposer.consume(localLayoutDirection);
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) restartComposer.consume(localViewConfiguration);
            androidx.compose.runtime.internal.ComposableLambda rowMaterializer = j1.u_2.a(rowModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            androidx.activity.f_2.b(0, rowMaterializer,
                    androidx.activity.f_2.a(restartComposer, rowPolicy, setMeasurePolicy, restartComposer, rowDensity,
                    setDensity, restartComposer, rowLayoutDirection, setLayoutDirection, restartComposer,
                    rowViewConfiguration, setViewConfiguration, restartComposer), restartComposer,
                    2058660585);
            // The two items, click_menu and find_help, are passed changed 8, separated by a call
            // with the space_18 dimension.
            showGuidingItem(o1.d_2.a(R.drawable.click_menu, restartComposer),
                    f.b_2.t(R.string.guiding_click_menu, restartComposer), restartComposer, 8);
            f.h_2.d(((u.x1_2) null).m(companion, androidx.activity.s_2.f(R.dimen.space_18, restartComposer)),
                    restartComposer, 0);
            showGuidingItem(o1.d_2.a(R.drawable.find_help, restartComposer),
                    f.b_2.t(R.string.guiding_find_help, restartComposer), restartComposer, 8);
            // These calls close the row's groups and node; the column stays open for the gap and
            // the footer label.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // A call with the space_50 dimension sits between the row and the footer label in the
            // column.
            f.h_2.d(((u.x1_2) null).h(companion, androidx.activity.s_2.f(R.dimen.space_50, restartComposer)),
                    restartComposer, 0);
            // The footer label from feature_highlight_support_guiding uses the same colour source,
            // weight and 14 size argument as the add-lock label.
            String stringResource = f.b_2.t(R.string.feature_highlight_support_guiding, restartComposer);
            long color = d0.v_2.h((Colors) restartComposer.consume(d0.w_2.a_5));
            FontWeight fontWeight = w1.a0_2.F;
            long fontSize = f.c_2.w(14);
            TextStyle textStyle = r1.z_2.create(color, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
            i6_2.b(stringResource, new HorizontalAlignElement(itemAlignment), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, textStyle, restartComposer, 0, 0, 65532);
            d0.a_2.b(restartComposer, false, true, false, false);
            d0.a_2.b(restartComposer, false, true, false, false);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // restartModifier holds Modifier.Companion when defaults bit 0 was set; defaults is
            // passed on unchanged, so a restart makes the same choice.
            Modifier restartModifier = currentModifier;
            // Runs this composable again when its group is recomposed.
            final class GuidingContentRestarter extends Lambda implements Function2 {
                public GuidingContentRestarter() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o2) {
                    androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) o;
                    ((Number) o2).intValue();
                    int updatedChanged = androidx.activity.s_2.j(changed | 1);
                    int restartDefaults = defaults;
                    GuidingOverlayKt.showGuidingContent(restartModifier, nextComposer, updatedChanged, restartDefaults);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new GuidingContentRestarter());
        }
    }

    /**
     * Draws one guiding entry, an icon above a label, in a column. There is no skip check, so the
     * body runs every time its group runs. changed is used only to pass on the slot that belongs
     * to str.
     */
    public static final void showGuidingItem(androidx.compose.ui.graphics.painter.Painter icRes, String str, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(2122874477);
        g0.c0_2$b groupMarker = g0.c0_2.a_5;
        Alignment.Horizontal itemAlignment = r0.a_2.a_3.m;
        restartComposer.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        MeasurePolicy columnMeasurePolicy = ((u.t_2) null).a(((u.f_2) null).c, itemAlignment, restartComposer);
        restartComposer.startReplaceableGroup(-1323940314);
        Density localDensity = (Density) restartComposer.consume(androidx.compose.ui.platform.o1_2.e_4);
        LayoutDirection localLayoutDirection = (LayoutDirection) restartComposer.consume(androidx.compose.ui.platform.o1_2.k_3);
        ViewConfiguration localViewConfiguration = (ViewConfiguration) restartComposer.consume(androidx.compose.ui.platform.o1_2.p_3);
        l1.g_2.m.getClass();
        Function0 constructor = l1.g_2.a_2.b_4;
        // The item takes no modifier parameter, so its column always starts from
        // Modifier.Companion.
        androidx.compose.runtime.internal.ComposableLambda materializer = j1.u_2.a(companion);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        f.d_2.B(restartComposer, columnMeasurePolicy, l1.g_2.a_2.e_4);
        f.d_2.B(restartComposer, localDensity, l1.g_2.a_2.d_4);
        f.d_2.B(restartComposer, localLayoutDirection, l1.g_2.a_2.f);
        androidx.activity.f_2.b(0, materializer,
                f6.a_2.a(restartComposer, localViewConfiguration, l1.g_2.a_2.g, restartComposer), restartComposer,
                2058660585);
        // The icRes painter is drawn with companion and 132; the label follows after a call with
        // 10.
        r.q1_2.a(icRes, null, ((u.x1_2) null).j(companion, 132), null, null, 0.0F, null, restartComposer, 440, 120);
        f.h_2.d(((u.x1_2) null).h(companion, 10), restartComposer, 6);
        // The label colour comes from R.color.primaryVariant with 12 as the size argument, smaller
        // than the 14 used for the overlay's labels.
        long color = o1.b_2.a(R.color.primaryVariant, restartComposer);
        FontWeight fontWeight = w1.a0_2.F;
        long fontSize = f.c_2.w(12);
        // changed >> 3 & 0xe moves str's slot, bits 4 to 6, into the first slot of the text call.
        // The callers pass 8, whose only set bit lies in icRes's slot, so the text call receives 8
        // >> 3 & 0xe = 0.
        i6_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                r1.z_2.create(color, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296), restartComposer,
                changed >> 3 & 0xe, 0, 65534);
        // Unlike the other methods, the restart scope here is the value returned by pd.e_2.a
        // rather than a direct endRestartGroup call.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = pd.e_2.a(restartComposer, false, true, false, false);
        if (endRestartGroup != null) {
            // Runs this composable again when its group is recomposed.
            final class GuidingItemRestarter extends Lambda implements Function2 {
                public GuidingItemRestarter() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o2) {
                    androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) o;
                    ((Number) o2).intValue();
                    int updatedChanged = androidx.activity.s_2.j(changed | 1);
                    // The restart reuses the icRes and str captured from the first call; only the
                    // composer and changed are new.
                    GuidingOverlayKt.showGuidingItem(icRes, str, nextComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new GuidingItemRestarter());
        }
    }
}
