/*
 * Composable screen for a user's details. It emits one layout node that holds three child nodes in
 * order. The first is weighted (weight 1.0, fill true) and shows state.userBarcode as an image
 * when it is set. The second holds share and save icons, but only when a barcode exists, and each
 * icon forwards its click to the matching callback. The third is padded and shows a description
 * string chosen by currentUser.isPermanent. Click wrappers are remembered per callback. At the end
 * a restart scope is registered that re-enters this function with the same arguments.
 */
package app.users.flow;

import android.graphics.Bitmap;

import app.accessory.User;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.f2_2;
import kotlin.jvm.functions.Function1;

import d0.i6_2;

import kotlin.Unit;

import androidx.compose.runtime.ProvidableCompositionLocal;
import g0.c0_2$b;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.Arrangement;
import u.x1_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material.Colors;

public final class UserDetailsScreenKt {
    /**
     * Bit 8 of flags means no modifier was supplied, and resolvedModifier then falls back to
     * Modifier.Companion. state.currentUser must be non-null by the time the description text is
     * built.
     */
    public static final void UserDetailsScreen(ph.a_2<Unit> onShareClick, ph.a_2<Unit> onSaveClick, UsersUiState state, Modifier modifier, Composer composer, int changed, int flags) {
        qh.k_2.g(onShareClick, "onShareClick");
        qh.k_2.g(onSaveClick, "onSaveClick");
        qh.k_2.g(state, "state");
        // The restart group lets Compose rerun just this function. Its scope is obtained at the
        // end, where the update lambda calls UserDetailsScreen again.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-709070807);
        Modifier companion = Modifier.Companion;
        Modifier resolvedModifier = (flags & 8) != 0 ? companion : modifier;
        c0_2$b composableSingletons = g0.c0_2.a_5;
        Modifier fillWidthModifier = x1_2.g(companion);
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ((u.t_2) null).a(((u.f_2) null).c, r0.a_2.a_3.l, restartComposer);
        restartComposer.startReplaceableGroup(-1323940314);
        ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.o1_2.e_4;
        // Density, layout direction and view configuration are read from composition locals for
        // each node and handed to the node through the matching setter functions below. Each node
        // therefore gets the values in effect at its position in the tree.
        Density density = (Density) restartComposer.consume(localDensity);
        ProvidableCompositionLocal localLayoutDirection = androidx.compose.ui.platform.o1_2.k_3;
        LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(localLayoutDirection);
        ProvidableCompositionLocal localViewConfiguration = androidx.compose.ui.platform.o1_2.p_3;
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(localViewConfiguration);
        l1.g_2.m.getClass();
        Function0 applierFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda columnContent = j1.u_2.a(fillWidthModifier);
        androidx.compose.runtime.Applier applier = restartComposer.getApplier();
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        restartComposer.startReusableNode();
        // While the composer is inserting, a new node is created from applierFactory. On
        // recomposition the existing node at this position is reused, so creation happens only the
        // first time.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(applierFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
        f.d_2.B(restartComposer, measurePolicy, setMeasurePolicy);
        Function2 setDensity = l1.g_2.a_2.d_4;
        f.d_2.B(restartComposer, density, setDensity);
        Function2 setLayoutDirection = l1.g_2.a_2.f;
        f.d_2.B(restartComposer, layoutDirection, setLayoutDirection);
        Function2 setViewConfiguration = l1.g_2.a_2.g;
        androidx.activity.f_2.b(0, columnContent, f6.a_2.a(restartComposer, viewConfiguration, setViewConfiguration, restartComposer), restartComposer, 2058660585);
        // The weight must be positive. The literal 1.0 always passes, so the exception could only
        // fire if the value were changed to zero or below.
        if ((1.0F > 0.0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        Function1 inspectorInfo = f2_2.a_5;
        // fill set to true makes the node take all the space its weight grants, not just what its
        // content measures.
        LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
        companion.then(weightModifier);

        // Built on weightModifier, so the barcode node keeps the weight and also gets space_24 as
        // the second of the four padding values.
        Modifier barcodeRowModifier = androidx.activity.r_2.v(x1_2.f(weightModifier), 0.0F,
                androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_24, restartComposer), 0.0F, 0.0F, 13);
        Arrangement.HorizontalOrVertical startArrangement = ((u.f_2) null).e;
        Alignment.Vertical centerVertically = r0.a_2.a_3.k;
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy barcodeRowPolicy = ((u.q1_2) null).a(startArrangement, centerVertically, restartComposer);
        restartComposer.startReplaceableGroup(-1323940314);
        Density density1 = (Density) restartComposer.consume(localDensity);
        LayoutDirection layoutDirection1 = (LayoutDirection) restartComposer.consume(localLayoutDirection);
        ViewConfiguration viewConfiguration1 = (ViewConfiguration) restartComposer.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda barcodeRowContent = j1.u_2.a(barcodeRowModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(applierFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        androidx.compose.runtime.Composer rowComposer = restartComposer;
        d0.a_2.a(0, barcodeRowContent, androidx.activity.f_2.a(restartComposer, barcodeRowPolicy, setMeasurePolicy, rowComposer, density1,
                setDensity, restartComposer, layoutDirection1, setLayoutDirection, restartComposer, viewConfiguration1,
                setViewConfiguration, restartComposer), rowComposer, 2058660585, 1783186844);

        Bitmap userBarcode = state.userBarcode;
        // With no bitmap, no image is emitted, but the node is still created with its weighted
        // modifier.
        if (userBarcode != null) {
            r.q1_2.b(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(userBarcode), f.c_2.l(), restartComposer);
        }

        d0.a_2.b(restartComposer, false, false, true, false);
        // Pairs with a replaceable group opened for the barcode node. Groups must close in reverse
        // order of opening, or the composer's group structure no longer matches on recomposition.
        restartComposer.endReplaceableGroup();
        Modifier bottomPaddedModifier = androidx.activity.r_2.v(x1_2.g(companion), 0.0F,
                androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_16, restartComposer), 0.0F, 0.0F, 13);
        Arrangement.HorizontalOrVertical buttonArrangement = ((u.f_2) null).f;
        restartComposer.startReplaceableGroup(693286680);
        Alignment.Vertical startAligned = r0.a_2.a_3.i;
        MeasurePolicy rowPolicy = ((u.q1_2) null).a(buttonArrangement, startAligned, restartComposer);
        restartComposer.startReplaceableGroup(-1323940314);
        Density density2 = (Density) restartComposer.consume(localDensity);
        LayoutDirection layoutDirection2 = (LayoutDirection) restartComposer.consume(localLayoutDirection);
        ViewConfiguration viewConfiguration2 = (ViewConfiguration) restartComposer.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda secondRowContent = j1.u_2.a(bottomPaddedModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(applierFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        d0.a_2.a(0, secondRowContent, androidx.activity.f_2.a(restartComposer, rowPolicy, setMeasurePolicy, restartComposer, density2,
                setDensity, restartComposer, layoutDirection2, setLayoutDirection, restartComposer, viewConfiguration2,
                setViewConfiguration, restartComposer), restartComposer, 2058660585, 1783187445);
        // The share and save icons appear only when a barcode exists. Without one, this node is
        // emitted with no children.
        if (userBarcode != null) {

            androidx.compose.ui.graphics.painter.Painter shareIcon = o1.d_2.a(com.vellemex.ikeyconnect.v3.R.drawable.ic_share_primary, restartComposer);
            Modifier shareModifier = x1_2.i(companion, androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_32, restartComposer));
            // The click wrapper is rebuilt only when onShareClick changes or nothing was stored
            // yet, so recompositions hand the same object to the click modifier.
            restartComposer.startReplaceableGroup(1157296644);
            boolean shareChanged = restartComposer.changed(onShareClick);
            Object shareObject = restartComposer.rememberedValue();
            // Fetched once and used for both the share check and the save check.
            Object emptyKey = Composer.Companion.getEmpty();
            if (shareChanged || shareObject == emptyKey) {
                // Forwards the click to the captured onShareClick and returns Unit.
                final class ShareClickAction extends qh.l_2 implements ph.a_2 {
                    public ShareClickAction() {
                        super(0);
                    }

                    @Override
                    public final Object G() {
                        onShareClick.G();
                        return Unit.INSTANCE;
                    }
                }
                shareObject = new ShareClickAction();
                restartComposer.updateRememberedValue(shareObject);
            }
            restartComposer.endReplaceableGroup();
            r.q1_2.a(shareIcon, null, r.v_2.d(shareModifier, (ph.a_2) shareObject), null, null, 0.0F, null, restartComposer, 56, 120);

            androidx.compose.ui.graphics.painter.Painter saveIcon = o1.d_2.a(com.vellemex.ikeyconnect.v3.R.drawable.ic_save_primary, restartComposer);
            Modifier saveModifier = x1_2.i(companion, androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_32, restartComposer));
            // The same remember pattern as for share, here keyed on onSaveClick.
            restartComposer.startReplaceableGroup(1157296644);
            boolean saveChanged = restartComposer.changed(onSaveClick);
            Object saveObject = restartComposer.rememberedValue();
            if (saveChanged || saveObject == emptyKey) {
                // Forwards the click to the captured onSaveClick and returns Unit.
                final class SaveClickAction extends qh.l_2 implements ph.a_2 {
                    public SaveClickAction() {
                        super(0);
                    }

                    @Override
                    public final Object G() {
                        onSaveClick.G();
                        return Unit.INSTANCE;
                    }
                }
                saveObject = new SaveClickAction();
                restartComposer.updateRememberedValue(saveObject);
            }
            restartComposer.endReplaceableGroup();
            r.q1_2.a(saveIcon, null, r.v_2.d(saveModifier, (ph.a_2) saveObject), null, null, 0.0F, null, restartComposer, 56, 120);
        }
        d0.a_2.b(restartComposer, false, false, true, false);
        restartComposer.endReplaceableGroup();
        Modifier textModifier = x1_2.g(companion);
        // space_32 is passed in the first and third padding positions and space_24 in the second
        // and fourth. All of them are looked up again on every composition.
        float startPadding = androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_32, restartComposer);
        float endPadding = androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_32, restartComposer);
        Modifier paddedTextModifier = androidx.activity.r_2.u(textModifier, startPadding,
                androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_24, restartComposer), endPadding,
                androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_24, restartComposer));
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy textRowPolicy = ((u.q1_2) null).a(startArrangement, startAligned, restartComposer);
        restartComposer.startReplaceableGroup(-1323940314);
        Density density3 = (Density) restartComposer.consume(localDensity);
        LayoutDirection layoutDirection3 = (LayoutDirection) restartComposer.consume(localLayoutDirection);
        ViewConfiguration viewConfiguration3 = (ViewConfiguration) restartComposer.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda textContent = j1.u_2.a(paddedTextModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(applierFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        // Unlike the two earlier nodes, the content lambda is invoked directly here. The group
        // that follows is opened by hand right after it.
        textContent.invoke(androidx.activity.f_2.a(restartComposer, textRowPolicy, setMeasurePolicy, restartComposer, density3, setDensity,
                restartComposer, layoutDirection3, setLayoutDirection, restartComposer, viewConfiguration3, setViewConfiguration,
                restartComposer), restartComposer, Integer.valueOf(0));
        restartComposer.startReplaceableGroup(2058660585);
        // Rebuilt on each composition from the Colors read through d0.w_2.a_5 and a size value of
        // 14, so a change in those colors is picked up on the next pass.
        TextStyle descriptionStyle = r1.z_2.create(d0.v_2.i((Colors) restartComposer.consume(d0.w_2.a_5)), f.c_2.w(14), null, null, null, 0L, null,
                null, 0L, 4194300);
        User currentUser = state.currentUser;
        // The next line reads isPermanent, so a null currentUser cannot get past this point.
        qh.k_2.d(currentUser);
        int description;
        // Each branch opens a group with its own key, so Compose treats switching between
        // permanent and one-time text as different content. The single endReplaceableGroup after
        // the lookup closes whichever group was opened.
        if (currentUser.isPermanent) {
            restartComposer.startReplaceableGroup(1694084074);
            description = com.vellemex.ikeyconnect.v3.R.string.user_token_type_permanent_description;
        } else {
            restartComposer.startReplaceableGroup(1694084147);
            description = com.vellemex.ikeyconnect.v3.R.string.user_token_type_one_time_description;
        }
        String text = f.b_2.t(description, restartComposer);
        restartComposer.endReplaceableGroup();
        i6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, restartComposer, 0, 0,
                65534);
        d0.a_2.b(restartComposer, false, true, false, false);
        // A null scope means no restart lambda is registered for this run.
        ScopeUpdateScope scopeUpdate = pd.e_2.a(restartComposer, false, true, false, false);
        if (scopeUpdate != null) {
            Modifier updateModifier = resolvedModifier;
            // Re-enters UserDetailsScreen with the captured callbacks, state and resolvedModifier.
            // changed is passed with bit 1 set, through androidx.activity.s_2.j. flags is passed
            // unchanged, so bit 8 still means no modifier was supplied.
            final class UserDetailsContentUpdate extends qh.l_2 implements ph.p_2 {
                public UserDetailsContentUpdate() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o3, Object o4) {
                    Composer nextComposer = (Composer) o3;
                    ((Number) o4).intValue();
                    UserDetailsScreenKt.UserDetailsScreen(onShareClick, onSaveClick, state, updateModifier, nextComposer,
                            androidx.activity.s_2.j(changed | 1), flags);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new UserDetailsContentUpdate());
        }
    }
}
