/*
 * Compose UI for a lock or plug overview. ZaldaTroScreen reads the current ZaldaTroUiState from
 * the view model's uiState and passes it, with the completion callback, to ZaldaTroContent.
 * ZaldaTroContent lays out a title, a map box, a details column and a bottom button in one root
 * column. The model string is tested with ThingMappingKt.isNonPlugModel to choose lock or plug
 * strings, a null location swaps the map for a placeholder, and a non-empty sharedFrom adds a
 * line. Each composable opens a restart group and, when endRestartGroup returns a scope, registers
 * a lambda that calls it again with the same arguments so it can recompose alone.
 */
package app.zaldatro;

import androidx.activity.r_2;
import androidx.activity.s_2;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.o1_2;

import app.connection.ThingMappingKt;
import app.ui.FilledButtonKt;
import app.ui.GeofenceMapKt;
import app.ui.StatusScreens;
import app.ui.layout.LayoutGroups;
import app.ui.theme.TypographyKt;

import c.e_2;

import com.google.android.gms.maps.model.LatLng;
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels;
import com.vellemex.ikeyconnect.ui.add_lock.lock_overview.ZaldaTroViewModel;
import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;
import androidx.compose.material.Typography;
import d0.l6_2;
import androidx.compose.material.Colors;
import d0.w_2;

import ui.helpers.d_2;
import ui.helpers.h_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasurePolicy;
import j1.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layoutnode.g_2;

import r.q1_2;

import androidx.compose.ui.Modifier;

import r1.z_2;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.LayoutWeightElement;
import u.t_2;
import u.x1_2;

import w0.r0_2;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class ZaldaTroScreenKt {

    /**
     * Bit 4 of defaults marks modifier as not supplied, and Modifier.Companion is then used. For
     * example, ZaldaTroScreen passes null with defaults 4, so resolvedModifier is
     * Modifier.Companion. The bits of changed under 0x70 hold onCompleteClick's change state and
     * are forwarded to FilledButton, whose second parameter is that same callback.
     */
    public static final void ZaldaTroContent(ZaldaTroUiState state, Function0<Unit> onCompleteClick, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onCompleteClick, "onCompleteClick");
        // The group key must be the same on every call so Compose can match this call to its
        // earlier composition.
        Composer restartComposer = composer.startRestartGroup(1515711703);
        Modifier companion = Modifier.Companion;
        Modifier resolvedModifier = (defaults & 4) != 0 ? companion : modifier;
        // Only the root column uses the caller's modifier. The map box and details column build
        // their modifiers from Modifier.Companion.
        Modifier rootModifier = s_2.c(x1_2.f(resolvedModifier), r0_2.e);
        Alignment.Horizontal horizontalAlignment = r0.a_2.a_3.m;

        // Root column
        restartComposer.startReplaceableGroup(-483455358);
        // This vertical arrangement is reused by the placeholder and details columns, and the
        // horizontal alignment by the placeholder column, so changing them here changes those
        // columns too.
        Arrangement.Vertical verticalArrangement = ((u.f_2) null).c;
        MeasurePolicy columnPolicy = t_2.a(verticalArrangement, horizontalAlignment, restartComposer);
        restartComposer.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration come from composition locals and are
        // set on each new layout node. Every nested node below reads the same locals again.
        ProvidableCompositionLocal localDensity = o1_2.e_4;
        Density density = (Density) restartComposer.consume(localDensity);
        ProvidableCompositionLocal localLayoutDirection = o1_2.k_3;
        LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(localLayoutDirection);
        ProvidableCompositionLocal localViewConfiguration = o1_2.p_3;
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(localViewConfiguration);
        Function0 nodeFactory = g_2.a_2.b_4;
        // u_2.a turns a modifier into the lambda that materializes it for one node, and one is
        // made per node.
        androidx.compose.runtime.internal.ComposableLambda materializer = u_2.a(rootModifier);
        androidx.compose.runtime.Applier applier = restartComposer.getApplier();
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        restartComposer.startReusableNode();
        // A node is created only on the first, inserting pass; on recomposition the existing node
        // is reused. The setters below must follow this step, or they would run with no current
        // node.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        kotlin.jvm.functions.Function2 setMeasurePolicy = g_2.a_2.e_4;
        // d_2.B applies each value to the current node through its setter, in this order: measure
        // policy, density, layout direction, then view configuration through f6.a_2.a.
        d_2.B(restartComposer, columnPolicy, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setDensity = g_2.a_2.d_4;
        d_2.B(restartComposer, density, setDensity);
        kotlin.jvm.functions.Function2 setLayoutDirection = g_2.a_2.f;
        d_2.B(restartComposer, layoutDirection, setLayoutDirection);
        kotlin.jvm.functions.Function2 setViewConfiguration = g_2.a_2.g;
        androidx.activity.f_2.b(0, materializer, f6.a_2.a(restartComposer, viewConfiguration, setViewConfiguration, restartComposer), restartComposer, 2058660585);

        // model is read once and tested three times with isNonPlugModel: for the title, the
        // placeholder text and the name line.
        String model = state.model;
        int titleRes;
        if (ThingMappingKt.isNonPlugModel(model)) {
            // Each branch opens a replaceable group with its own key, so Compose keeps the two
            // string lookups apart when the model changes kind. The single endReplaceableGroup
            // after the branches closes whichever group was opened.
            restartComposer.startReplaceableGroup(1220240097);
            titleRes = R.string.toolbart_title_lock_overview;
        } else {
            restartComposer.startReplaceableGroup(1220240161);
            titleRes = R.string.toolbar_title_plug_overview;
        }
        String title = f.b_2.t(titleRes, restartComposer);
        restartComposer.endReplaceableGroup();
        // The title style is built from the Typography read from composition local l6_2.a_5, so a
        // theme change restyles the title.
        TextStyle titleStyle = TypographyKt.titleTextStyle((Typography) restartComposer.consume(l6_2.a_5), restartComposer);
        i6_2.b(title, x1_2.o(x1_2.g(x1_2.h(companion, 44)), null, 3), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, titleStyle, restartComposer, 48, 0, 65532);

        // Box holding the map or the placeholder
        Modifier mapBoxModifier = s_2.c(x1_2.h(x1_2.g(companion), s_2.f(R.dimen.space_285, restartComposer)),
                o1.b_2.a(R.color.light_primary, restartComposer));
        // d0.z1_2.a receives the box's group keys with alignment r0.a_2.a_3.e and false, and
        // returns the box measure policy.
        MeasurePolicy boxPolicy = d0.z1_2.a(restartComposer, 733328855, r0.a_2.a_3.e, false, restartComposer, -1323940314);
        Density boxDensity = (Density) restartComposer.consume(localDensity);
        LayoutDirection boxLayoutDirection = (LayoutDirection) restartComposer.consume(localLayoutDirection);
        ViewConfiguration boxViewConfiguration = (ViewConfiguration) restartComposer.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda boxMaterializer = u_2.a(mapBoxModifier);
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
        // Unlike the root column, the box passes its policy and locals to androidx.activity.f_2.a
        // in one call with all four setters.
        androidx.activity.f_2.b(0, boxMaterializer,
                androidx.activity.f_2.a(restartComposer, boxPolicy, setMeasurePolicy, restartComposer, boxDensity, setDensity, restartComposer, boxLayoutDirection, setLayoutDirection, restartComposer, boxViewConfiguration, setViewConfiguration, restartComposer), restartComposer, 2058660585);
        // A null location shows an image and a lock-or-plug text; otherwise GeofenceMap fills the
        // box at that LatLng. Distinct group keys on the two branches keep their slots apart when
        // location switches between null and non-null.
        LatLng location = state.location;
        if (location == null) {
            restartComposer.startReplaceableGroup(1255304850);
            // The placeholder column reuses the root's arrangement and alignment, on a plain
            // Modifier.Companion.
            MeasurePolicy placeholderPolicy = LayoutGroups.startColumn(restartComposer, -483455358, verticalArrangement, horizontalAlignment, restartComposer, -1323940314);
            Density placeholderDensity = (Density) restartComposer.consume(localDensity);
            LayoutDirection placeholderLayoutDirection = (LayoutDirection) restartComposer.consume(localLayoutDirection);
            ViewConfiguration placeholderViewConfiguration = (ViewConfiguration) restartComposer.consume(localViewConfiguration);
            androidx.compose.runtime.internal.ComposableLambda placeholderMaterializer = u_2.a(companion);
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
            androidx.activity.f_2.b(0, placeholderMaterializer,
                    androidx.activity.f_2.a(restartComposer, placeholderPolicy, setMeasurePolicy, restartComposer, placeholderDensity, setDensity, restartComposer, placeholderLayoutDirection, setLayoutDirection, restartComposer, placeholderViewConfiguration, setViewConfiguration, restartComposer), restartComposer,
                    2058660585);
            q1_2.a(o1.d_2.a(R.drawable.ic_skip_content_image, restartComposer), null, null, null, null,
                    0.0F, null, restartComposer, 56, 124);
            // Spacer of R.dimen.space_16 height between the image and the text.
            h_2.d(x1_2.h(companion, s_2.f(R.dimen.space_16, restartComposer)), restartComposer, 0);
            int placeholderTextRes;
            // The same lock-or-plug test as the title picks the placeholder text, with its own
            // pair of group keys.
            if (ThingMappingKt.isNonPlugModel(model)) {
                restartComposer.startReplaceableGroup(1015533557);
                placeholderTextRes = R.string.lock_without_location;
            } else {
                restartComposer.startReplaceableGroup(1015533614);
                placeholderTextRes = R.string.plug_without_location;
            }
            String placeholderText = f.b_2.t(placeholderTextRes, restartComposer);
            restartComposer.endReplaceableGroup();
            i6_2.b(placeholderText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    z_2.create(d0.v_2.i((Colors) restartComposer.consume(w_2.a_5)), 0L, null, null, null, 0L, null, null, 0L, 4194302), restartComposer, 0, 0,
                    65534);
            // d0.a_2.b with flags false, true, false, false follows the placeholder column here,
            // just as it follows the map box after the branch.
            d0.a_2.b(restartComposer, false, true, false, false);
            restartComposer.endReplaceableGroup();
        } else {
            restartComposer.startReplaceableGroup(1255305572);
            GeofenceMapKt.GeofenceMap(location, x1_2.f(companion), restartComposer, 56, 0);
            restartComposer.endReplaceableGroup();
        }
        // Runs after either branch has closed its own replaceable group, pairing with the box
        // opened above.
        d0.a_2.b(restartComposer, false, true, false, false);

        // Details column
        Modifier detailsModifier = r_2.s(x1_2.g(companion), s_2.f(R.dimen.space_28, restartComposer),
                s_2.f(R.dimen.space_25, restartComposer));
        restartComposer.startReplaceableGroup(-483455358);
        // The details column uses a different horizontal alignment, r0.a_2.a_3.l, from the root
        // and placeholder columns.
        MeasurePolicy detailsPolicy = t_2.a(verticalArrangement, r0.a_2.a_3.l, restartComposer);
        restartComposer.startReplaceableGroup(-1323940314);
        Density detailsDensity = (Density) restartComposer.consume(localDensity);
        LayoutDirection detailsLayoutDirection = (LayoutDirection) restartComposer.consume(localLayoutDirection);
        ViewConfiguration detailsViewConfiguration = (ViewConfiguration) restartComposer.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda detailsMaterializer = u_2.a(detailsModifier);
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
        // Here the materializer is invoked directly, and the content group 2058660585 is opened
        // explicitly on the next line, instead of going through androidx.activity.f_2.b.
        detailsMaterializer.invoke(androidx.activity.f_2.a(restartComposer, detailsPolicy, setMeasurePolicy, restartComposer, detailsDensity, setDensity, restartComposer, detailsLayoutDirection, setLayoutDirection, restartComposer, detailsViewConfiguration, setViewConfiguration, restartComposer), restartComposer,
                Integer.valueOf(0));
        restartComposer.startReplaceableGroup(2058660585);
        boolean isNonPlugModel = ThingMappingKt.isNonPlugModel(model);
        String deviceName = state.deviceName;
        String deviceNameText;
        // The name line uses the lock or plug format string, with deviceName as its only argument.
        if (isNonPlugModel) {
            restartComposer.startReplaceableGroup(1255306070);
            deviceNameText = f.b_2.u(R.string.lock_overview_lock_name, new Object[]{deviceName}, restartComposer);
        } else {
            restartComposer.startReplaceableGroup(1255306147);
            deviceNameText = f.b_2.u(R.string.plug_overview_plug_name, new Object[]{deviceName}, restartComposer);
        }
        restartComposer.endReplaceableGroup();
        ProvidableCompositionLocal localColorScheme = w_2.a_5;
        i6_2.b(deviceNameText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                z_2.create(d0.v_2.h((Colors) restartComposer.consume(localColorScheme)), f.c_2.w(14), null, null, null, 0L, null, null, 0L, 4194300),
                restartComposer, 0, 0, 65534);
        h_2.d(x1_2.h(companion, s_2.f(R.dimen.space_23, restartComposer)), restartComposer, 0);
        // The userName line uses the same colour and size value 14 as the name line, whatever the
        // model.
        i6_2.b(f.b_2.u(R.string.lock_overview_user_name, new Object[]{state.userName}, restartComposer), null, 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                z_2.create(d0.v_2.h((Colors) restartComposer.consume(localColorScheme)), f.c_2.w(14), null, null, null, 0L, null, null, 0L, 4194300), restartComposer, 0, 0,
                65534);
        // This group opens even when sharedFrom is empty, so the slot layout does not depend on
        // its value. Only the spacer and text inside are conditional.
        restartComposer.startReplaceableGroup(1220242544);
        String sharedFrom = state.sharedFrom;
        // A null or empty sharedFrom draws nothing. For example, "" skips the block, while any
        // non-empty name adds a spacer and a lock_share_from line with that name.
        if (sharedFrom != null && sharedFrom.length() != 0) {
            h_2.d(x1_2.h(companion, s_2.f(R.dimen.space_23, restartComposer)), restartComposer, 0);
            i6_2.b(f.b_2.u(R.string.lock_share_from, new Object[]{sharedFrom}, restartComposer), null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    z_2.create(d0.v_2.h((Colors) restartComposer.consume(localColorScheme)), f.c_2.w(14), null, null, null, 0L, null, null, 0L, 4194300), restartComposer, 0,
                    0, 65534);
        }
        // Called with flags different from the earlier calls, after the details content and before
        // its trailing group end.
        d0.a_2.b(restartComposer, false, false, true, false);
        restartComposer.endReplaceableGroup();

        // The weight must be positive; with the constant 1.0 this check does not throw.
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // Weight 1 with fill true makes the spacer take the rest of the root column's height. This
        // pushes the button and the last spacer to the bottom.
        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
        companion.then(weight);
        h_2.d(weight, restartComposer, 0);
        // The label's string resource comes from
        // FirmwareModels.Companion.getGlobalCompleteResId(), and a click calls onCompleteClick.
        FilledButtonKt.FilledButton(f.b_2.t(FirmwareModels.Companion.getGlobalCompleteResId(), restartComposer), onCompleteClick, null, 0.0F, 0.0F, false, restartComposer, changed & 0x70,
                60);
        h_2.d(x1_2.h(companion, s_2.f(R.dimen.space_24, restartComposer)), restartComposer, 0);
        // These ends close, in reverse order, the content group, node and groups opened for the
        // root column. Dropping or reordering one leaves the composer's groups unbalanced.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // While isLoading is true, StatusScreens.ErrorScreen is drawn after the root column has
        // closed, outside its layout.
        if (state.isLoading) {
            StatusScreens.ErrorScreen(6, restartComposer, "");
        }
        // endRestartGroup returns null when no recompose scope is needed, and only then is no
        // restart lambda registered.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            final class ContentBlock extends Lambda implements Function2 {
                public ContentBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer nextComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Recomposition reuses the captured state, callback and resolved modifier,
                    // with the flags from s_2.j(changed | 1) and defaults passed on unchanged.
                    ZaldaTroScreenKt.ZaldaTroContent(state, onCompleteClick, resolvedModifier, nextComposer, s_2.j(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new ContentBlock());
        }
    }

    /**
     * Takes the current value from viewModel.uiState through d_2.h and passes it to
     * ZaldaTroContent. NoOpAction is passed to e_2.a as its callback.
     */
    public static final void ZaldaTroScreen(ZaldaTroViewModel viewModel, Function0<Unit> onCompleteClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onCompleteClick, "onCompleteClick");
        // Opens this function's own restart group, closed by the endRestartGroup below.
        Composer restartComposer = composer.startRestartGroup(-760575299);
        e_2.a(false, NoOpAction.INSTANCE, restartComposer, 48, 1);
        // changed & 0x70 | 8 keeps only onCompleteClick's bits and adds bit 8. Passing null with
        // defaults 4 makes ZaldaTroContent fall back to Modifier.Companion. The state is read on
        // every composition, so a new uiState value recomposes this function.
        ZaldaTroContent((ZaldaTroUiState) d_2.h(viewModel.uiState, restartComposer).getValue(), onCompleteClick, null, restartComposer, changed & 0x70 | 8, 4);
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            final class ScreenBlock extends Lambda implements Function2 {
                public ScreenBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer nextComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The restart passes the same view model and callback, with the flags from
                    // s_2.j(changed | 1).
                    int updated = s_2.j(changed | 1);
                    ZaldaTroScreenKt.ZaldaTroScreen(viewModel, onCompleteClick, nextComposer, updated);
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new ScreenBlock());
        }
    }
}
