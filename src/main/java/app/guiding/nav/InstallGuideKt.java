/*
 * Draws an install guide screen: a top bar, one row that leads to a QR-code scan, and then one row
 * for each supported firmware model that leads to its installation video. InstallGuideScreen
 * builds the outer and inner columns and the row content. InstructionLayout turns each row into a
 * horizontal layout that is sized from dimension resources. Models are first reduced to one per
 * displayed name, and each row's click lambda captures its own route string. Both composables
 * register a restart lambda, so Compose can re-run each of them on its own with the arguments it
 * captured.
 */
package app.guiding.nav;

import android.content.Context;

import androidx.activity.r_2;
import androidx.activity.s_2;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.o1_2;
import androidx.compose.ui.platform.s0_2;

import app.shared.g3_2;

import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels;
import com.vellemex.ikeyconnect.v3.R;

import app.ui.ArrowIndicatorKt;
import app.ui.BackgroundTintKt;
import app.ui.TopBarKt;

import d0.i6_2;
import d0.p0_2;
import d0.q0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import g0.c0_2;
import g0.c0_2$b;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasurePolicy;
import j1.u_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import r.v_2;

import r1.z_2;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.Arrangement;
import u.q1_2;
import androidx.compose.foundation.layout.RowScope;
import u.t1_2;
import u.t_2;
import u.x1_2;

import w0.r0_2;

import w1.a0_2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class InstallGuideKt {
    /**
     * Emits one row node and runs content inside it, with t1_2.a as its RowScope. Bit 0 of
     * defaults means modifier was omitted, and bit 1 means content was. The changed bitmask uses
     * one 3-bit slot per parameter: 0xe for modifier and 0x70 for content.
     */
    public static final void InstructionLayout(Modifier modifier,
            Function3<? super RowScope, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> content, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1415332383);
        // Non-zero when the caller omitted modifier; it is replaced by Modifier.Companion further
        // down.
        int modifierDefaulted = defaults & 1;
        int dirty;
        // A defaulted modifier marks its slot as 6. A caller-set slot is kept as given. Otherwise
        // the composer compares the modifier with the last composition, giving 4 if it changed and
        // 2 if it did not.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The content slot follows the same pattern: 0x30 when defaulted, kept when the caller set
        // it, otherwise 32 or 16 from an instance comparison.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // Skips the body only when neither argument changed. Every call in this document passes
        // changed=48 and defaults=0. For an unchanged modifier, dirty is 48|2=50, and 50&0x5b=18,
        // so the row is skipped if the composer allows skipping. A changed modifier gives
        // 52&0x5b=16, so the row is recomposed.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The default is applied only after the skip check, so a skipped call never rebuilds
            // its modifier.
            if (modifierDefaulted != 0) {
                modifier = Modifier.Companion;
            }
            c0_2$b marker = c0_2.a_5;
            // Wraps the caller's modifier with x1_2.h and x1_2.g, then r_2.t, using sizes from the
            // space_60 and space_29 dimension resources. Callers therefore add only their click
            // behaviour.
            Modifier rowModifier = r_2.t(x1_2.g(x1_2.h(modifier, s_2.f(R.dimen.space_60, composerImpl))),
                    s_2.f(R.dimen.space_29, composerImpl), 0.0F, 2);
            Alignment.Vertical verticalAlignment = r0.a_2.a_3.j;
            composerImpl.startReplaceableGroup(693286680);
            // The row's measure policy is built from u.f_2.a and the vertical alignment; it is
            // written into the node below.
            MeasurePolicy measurePolicy = q1_2.a(u.f_2.a, verticalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            // These composition locals are read before the node is emitted, so their current
            // values can be stored on it.
            Density density = (Density) composerImpl.consume(o1_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(o1_2.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(o1_2.p_3);
            l1.g_2.m.getClass();
            Function0 constructor = l1.g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda materializer = u_2.a(rowModifier);
            // A node is emitted only through a composer whose applier is a Compose Applier;
            // otherwise execution ends with a throw.
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composerImpl.startReusableNode();
            // On the first composition a new node is created from constructor. On recomposition
            // the existing node is reused, so the setters below update it in place.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            // The setters write into the node just created or reused, so they must come after
            // createNode or useNode.
            f.d_2.B(composerImpl, measurePolicy, l1.g_2.a_2.e_4);
            f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
            f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
            // Applies the view configuration and the row modifier, then opens the content group
            // keyed 2058660585, which the first endReplaceableGroup below closes.
            androidx.activity.f_2.b(0, materializer,
                    f6.a_2.a(composerImpl, viewConfiguration, l1.g_2.a_2.g, composerImpl), composerImpl, 2058660585);
            // The content slot bits from dirty are forwarded, and 6 is set for the RowScope slot
            // because t1_2.a is the same object every time.
            content.invoke(t1_2.a, composerImpl, dirty & 0x70 | 6);
            // Groups and the node close in reverse of their opening order: content group, node,
            // -1323940314, 693286680. A mismatch would corrupt the composer's slot table.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        // A null scope means Compose has nothing to restart here, so no lambda is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures the modifier as it stands after defaulting, because the local lambda class
            // needs an effectively final variable; defaults is still passed, so the default is
            // applied again.
            Modifier finalModifier = modifier;
            // Re-runs this composable when its scope is recomposed
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Passes the original changed value with bit 0 set, through s_2.j, so the
                    // re-run does not use the caller's stale comparison results.
                    int updatedChanged = s_2.j(changed | 1);
                    InstallGuideKt.InstructionLayout(finalModifier, content, restartComposer, updatedChanged,
                            defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Builds the whole screen in one restart group. It reads the Context, filters the model list,
     * wires the back actions, then emits an outer column (top bar plus inner column) whose inner
     * column holds the QR row and one row per model.
     */
    public static final void InstallGuideScreen(androidx.navigation.NavController navController, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(-1138704553);
        c0_2$b marker = c0_2.a_5;
        // The Context resolves string resource ids to text, both for the duplicate check and for
        // the video ids.
        Context context = (Context) startRestartGroup.consume(s0_2.b_4);
        // The model list is read again on every composition of this group.
        Iterable<FirmwareModels> allModels = (Iterable) FirmwareModels.Companion.supportInstallVideoFirmwareModels();
        // Keep only one model per displayed name
        HashSet<String> seenNames = new HashSet<>();
        ArrayList<FirmwareModels> list = new ArrayList<>();
        for (FirmwareModels candidate : allModels) {
            if (seenNames.add(context.getString(candidate.getDisplayName()))) {
                list.add(candidate);
            }
        }
        // Hands navController and the GuidingHome route to b4.i_2.j. TopBarBackAction does the
        // same, so the system back path and the toolbar action behave alike.
        final class BackPressAction extends Lambda implements Function0 {
            BackPressAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                b4.i_2.j(navController, "GuidingHome");
                return Unit.INSTANCE;
            }
        }
        // Registers the back action through c.e_2.a with false as its first argument.
        c.e_2.a(false, new BackPressAction(), startRestartGroup, 0, 1);
        long primaryColor = o1.b_2.a(R.color.primary, startRestartGroup);
        FontWeight fontWeight = a0_2.F;
        long fontSize = f.c_2.w(16);
        // One text style, built from the primary colour resource, the value 16 passed through
        // f.c_2.w, and weight a0_2.F. It is shared by the QR row text and every model row's text.
        TextStyle textStyle = z_2.create(primaryColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
        Modifier.Companion companion = Modifier.Companion;
        // The root column modifier is Modifier.Companion passed through x1_2.f, then combined with
        // r0_2.e by s_2.c.
        Modifier rootModifier = s_2.c(x1_2.f(companion), r0_2.e);
        startRestartGroup.startReplaceableGroup(-483455358);
        Arrangement.Vertical columnArrangement = u.f_2.c;
        Alignment.Horizontal columnAlignment = r0.a_2.a_3.l;
        // columnArrangement and columnAlignment are reused for the inner column's measure policy
        // below.
        MeasurePolicy measurePolicy = t_2.a(columnArrangement, columnAlignment, startRestartGroup);
        startRestartGroup.startReplaceableGroup(-1323940314);
        ProvidableCompositionLocal localDensity = o1_2.e_4;
        Density density = (Density) startRestartGroup.consume(localDensity);
        ProvidableCompositionLocal localLayoutDirection = o1_2.k_3;
        LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(localLayoutDirection);
        ProvidableCompositionLocal localViewConfiguration = o1_2.p_3;
        ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(localViewConfiguration);
        l1.g_2.m.getClass();
        Function0 constructor = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda materializer = u_2.a(rootModifier);
        // The applier is kept in a local so the inner column can repeat the same type check
        // without reading it again.
        androidx.compose.runtime.Applier applier = startRestartGroup.getApplier();
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
        f.d_2.B(startRestartGroup, measurePolicy, setMeasurePolicy);
        Function2 setDensity = l1.g_2.a_2.d_4;
        f.d_2.B(startRestartGroup, density, setDensity);
        Function2 setLayoutDirection = l1.g_2.a_2.f;
        f.d_2.B(startRestartGroup, layoutDirection, setLayoutDirection);
        Function2 setViewConfiguration = l1.g_2.a_2.g;
        materializer.invoke(f6.a_2.a(startRestartGroup, viewConfiguration, setViewConfiguration, startRestartGroup),
                startRestartGroup, Integer.valueOf(0));
        // Opens the outer column's content group, which holds the top bar, the first DisabledBox
        // and the inner column.
        startRestartGroup.startReplaceableGroup(2058660585);
        final class TopBarBackAction extends Lambda implements Function0 {
            TopBarBackAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                b4.i_2.j(navController, "GuidingHome");
                return Unit.INSTANCE;
            }
        }
        // The title comes from the toolbar_title_lock_install string resource; the last argument
        // 10 marks which of TopBar's optional parameters are left at their defaults.
        TopBarKt.TopBar(new TopBarBackAction(), null, f.b_2.t(R.string.toolbar_title_lock_install, startRestartGroup),
                null, startRestartGroup, 0, 10);
        // A DisabledBox follows the top bar, and another follows the QR row and each model row.
        BackgroundTintKt.DisabledBox(null, startRestartGroup, 0, 1);
        // The inner column's modifier comes from g3_2.b with state obtained from g3_2.a in this
        // composition.
        Modifier scrollModifier = g3_2.b(companion, g3_2.a(startRestartGroup));
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy listMeasurePolicy = t_2.a(columnArrangement, columnAlignment, startRestartGroup);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density listDensity = (Density) startRestartGroup.consume(localDensity);
        LayoutDirection listLayoutDirection = (LayoutDirection) startRestartGroup.consume(localLayoutDirection);
        ViewConfiguration listViewConfiguration = (ViewConfiguration) startRestartGroup.consume(localViewConfiguration);
        androidx.compose.runtime.internal.ComposableLambda listMaterializer = u_2.a(scrollModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        // For the inner column, the four setters and the materializer call are packed into one
        // helper call; otherwise the sequence matches the outer column.
        listMaterializer.invoke(androidx.activity.f_2.a(startRestartGroup, listMeasurePolicy, setMeasurePolicy,
                startRestartGroup, listDensity, setDensity, startRestartGroup, listLayoutDirection,
                setLayoutDirection, startRestartGroup, listViewConfiguration, setViewConfiguration,
                startRestartGroup), startRestartGroup, Integer.valueOf(0));
        startRestartGroup.startReplaceableGroup(2058660585);
        // The QR row click passes the ScanQRCode route to b4.i_2.j.
        final class ScanQrCodeClick extends Lambda implements Function0 {
            ScanQrCodeClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                b4.i_2.j(navController, "ScanQRCode");
                return Unit.INSTANCE;
            }
        }
        // Fills the QR row with three columns in order: a fixed icon, a text column that takes the
        // remaining width, and an arrow.
        final class ScanQrCodeContent extends Lambda implements Function3 {
            ScanQrCodeContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
                RowScope rowScope = (RowScope) receiver;
                androidx.compose.runtime.Composer itemComposer = (androidx.compose.runtime.Composer) composerArg;
                int itemChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$InstructionItem");
                // Same skip rule as InstructionLayout, applied to the RowScope slot. An unchanged
                // scope gives 2 in that slot, and the caller's 16 for the lambda slot makes the
                // masked value 18, so the item is skipped while skipping is allowed.
                if ((((itemChanged & 0xe) == 0 ? itemChanged | (itemComposer.changed(rowScope) ? 4 : 2) : itemChanged)
                        & 0x5b) == 18 && itemComposer.getSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    c0_2$b itemMarker = c0_2.a_5;
                    Arrangement.HorizontalOrVertical itemArrangement = u.f_2.e;
                    Alignment.Horizontal sideAlignment = r0.a_2.a_3.m;
                    itemComposer.startReplaceableGroup(-483455358);
                    Modifier.Companion itemCompanion = Modifier.Companion;
                    // The icon column uses itemArrangement with sideAlignment; the arrow column
                    // below uses the same pair.
                    MeasurePolicy iconPolicy = t_2.a(itemArrangement, sideAlignment, itemComposer);
                    itemComposer.startReplaceableGroup(-1323940314);
                    ProvidableCompositionLocal itemLocalDensity = o1_2.e_4;
                    Density iconDensity = (Density) itemComposer.consume(itemLocalDensity);
                    ProvidableCompositionLocal itemLocalLayoutDirection = o1_2.k_3;
                    LayoutDirection iconLayoutDirection = (LayoutDirection) itemComposer.consume(itemLocalLayoutDirection);
                    ProvidableCompositionLocal itemLocalViewConfiguration = o1_2.p_3;
                    ViewConfiguration iconViewConfiguration = (ViewConfiguration) itemComposer.consume(itemLocalViewConfiguration);
                    l1.g_2.m.getClass();
                    Function0 itemConstructor = l1.g_2.a_2.b_4;
                    androidx.compose.runtime.internal.ComposableLambda iconMaterializer = u_2.a(itemCompanion);
                    if (!(itemComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        f.b_2.o();
                        throw null;
                    }
                    itemComposer.startReusableNode();
                    if (itemComposer.getInserting()) {
                        itemComposer.createNode(itemConstructor);
                    } else {
                        itemComposer.useNode();
                    }
                    itemComposer.disableReusing();
                    Function2 itemSetMeasurePolicy = l1.g_2.a_2.e_4;
                    f.d_2.B(itemComposer, iconPolicy, itemSetMeasurePolicy);
                    Function2 itemSetDensity = l1.g_2.a_2.d_4;
                    f.d_2.B(itemComposer, iconDensity, itemSetDensity);
                    Function2 itemSetLayoutDirection = l1.g_2.a_2.f;
                    f.d_2.B(itemComposer, iconLayoutDirection, itemSetLayoutDirection);
                    Function2 itemSetViewConfiguration = l1.g_2.a_2.g;
                    d0.c_2.a(0, iconMaterializer,
                            f.g_2.a(itemComposer, iconViewConfiguration, itemSetViewConfiguration, itemComposer),
                            itemComposer, 2058660585);
                    // Draws the QR-scan drawable, sized from the space_24 dimension, with no
                    // content description.
                    r.q1_2.a(o1.d_2.a(R.drawable.ic_support_scan_lock_qrcode, itemComposer), null,
                            x1_2.j(itemCompanion, s_2.f(R.dimen.space_24, itemComposer)), null, null, 0.0F, null,
                            itemComposer, 56, 120);
                    itemComposer.endReplaceableGroup();
                    itemComposer.endNode();
                    itemComposer.endReplaceableGroup();
                    itemComposer.endReplaceableGroup();
                    // A weight of 1 with fill set to true makes the text column take all width
                    // left by the icon and the arrow, which keeps the arrow at the row's end.
                    Modifier weightModifier = rowScope.weight(itemCompanion, 1.0F, true);
                    itemComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy textPolicy = t_2.a(itemArrangement, r0.a_2.a_3.l, itemComposer);
                    itemComposer.startReplaceableGroup(-1323940314);
                    Density textDensity = (Density) itemComposer.consume(itemLocalDensity);
                    LayoutDirection textLayoutDirection = (LayoutDirection) itemComposer.consume(itemLocalLayoutDirection);
                    ViewConfiguration textViewConfiguration = (ViewConfiguration) itemComposer.consume(itemLocalViewConfiguration);
                    androidx.compose.runtime.internal.ComposableLambda textMaterializer = u_2.a(weightModifier);
                    if (!(itemComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        f.b_2.o();
                        throw null;
                    }
                    itemComposer.startReusableNode();
                    if (itemComposer.getInserting()) {
                        itemComposer.createNode(itemConstructor);
                    } else {
                        itemComposer.useNode();
                    }
                    d0.c_2.a(0, textMaterializer,
                            p0_2.a(itemComposer, itemComposer, textPolicy, itemSetMeasurePolicy, itemComposer,
                                    textDensity, itemSetDensity, itemComposer, textLayoutDirection,
                                    itemSetLayoutDirection, itemComposer, textViewConfiguration,
                                    itemSetViewConfiguration, itemComposer),
                            itemComposer, 2058660585);
                    // The label comes from the support_scan_lock_qrcode string, is spaced by
                    // space_16 through r_2.v, and uses the shared textStyle.
                    i6_2.b(f.b_2.t(R.string.support_scan_lock_qrcode, itemComposer),
                            r_2.v(itemCompanion, s_2.f(R.dimen.space_16, itemComposer), 0.0F, 0.0F, 0.0F, 14), 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, itemComposer, 0,
                            0, 65532);
                    itemComposer.endReplaceableGroup();
                    itemComposer.endNode();
                    itemComposer.endReplaceableGroup();
                    itemComposer.endReplaceableGroup();
                    itemComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy arrowPolicy = t_2.a(itemArrangement, sideAlignment, itemComposer);
                    itemComposer.startReplaceableGroup(-1323940314);
                    Density arrowDensity = (Density) itemComposer.consume(itemLocalDensity);
                    LayoutDirection arrowLayoutDirection = (LayoutDirection) itemComposer.consume(itemLocalLayoutDirection);
                    ViewConfiguration arrowViewConfiguration = (ViewConfiguration) itemComposer.consume(itemLocalViewConfiguration);
                    androidx.compose.runtime.internal.ComposableLambda arrowMaterializer = u_2.a(itemCompanion);
                    if (!(itemComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        f.b_2.o();
                        throw null;
                    }
                    itemComposer.startReusableNode();
                    if (itemComposer.getInserting()) {
                        itemComposer.createNode(itemConstructor);
                    } else {
                        itemComposer.useNode();
                    }
                    d0.c_2.a(0, arrowMaterializer,
                            p0_2.a(itemComposer, itemComposer, arrowPolicy, itemSetMeasurePolicy, itemComposer,
                                    arrowDensity, itemSetDensity, itemComposer, arrowLayoutDirection,
                                    itemSetLayoutDirection, itemComposer, arrowViewConfiguration,
                                    itemSetViewConfiguration, itemComposer),
                            itemComposer, 2058660585);
                    ArrowIndicatorKt.ArrowIndicator(null, 0L, 0.0F, itemComposer, 0, 7);
                    q0_2.a(itemComposer);
                }
                return Unit.INSTANCE;
            }
        }
        // Passing 48 marks the content slot, so InstructionLayout skips its instance comparison
        // and its skip decision rests on the modifier alone. The content lambda is wrapped with
        // key -56855554, and each model row uses 1039554996.
        InstructionLayout(v_2.d(companion, new ScanQrCodeClick()),
                n0.b_2.b(startRestartGroup, -56855554, new ScanQrCodeContent()), startRestartGroup, 48, 0);
        BackgroundTintKt.DisabledBox(null, startRestartGroup, 0, 1);
        // Group 915314556 wraps the loop, so the number of model rows can change between
        // compositions without shifting the slots of the calls that follow.
        startRestartGroup.startReplaceableGroup(915314556);
        Iterator<FirmwareModels> iterator = list.iterator();
        while (iterator.hasNext()) {
            FirmwareModels models = iterator.next();
            // Each model's video id is stored as a string resource and resolved here; the branch
            // below replaces it with the support_installation_video_kd0 string.
            String string = context.getString(models.getInstallationVideoId());
            // Fall back to the default installation video
            if (zh.j_2.r(string)) {
                string = context.getString(R.string.support_installation_video_kd0);
            }
            // getString never returns null, so this check passes for both branches.
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(it.ins\u2026eo_kd0)\n                }");
            // A separate final copy is needed because each VideoClick captures the id of its own
            // iteration.
            String videoId = string;
            final class VideoClick extends Lambda implements Function0 {
                VideoClick() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    // The route is the fixed prefix plus the id, so an id "abc" gives
                    // "InstructionVideo/abc".
                    String route = "InstructionVideo/" + videoId;
                    b4.i_2.j(navController, route);
                    return Unit.INSTANCE;
                }
            }
            // Model rows have no icon: only a weighted text column with the model's display name
            // and an arrow column. They use the same skip rule as the QR row.
            final class VideoItemContent extends Lambda implements Function3 {
                VideoItemContent() {
                    super(3);
                }

                @Override
                public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
                    RowScope rowScope = (RowScope) receiver;
                    androidx.compose.runtime.Composer itemComposer = (androidx.compose.runtime.Composer) composerArg;
                    int itemChanged = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$InstructionItem");
                    if ((((itemChanged & 0xe) == 0 ? itemChanged | (itemComposer.changed(rowScope) ? 4 : 2) : itemChanged)
                            & 0x5b) == 18 && itemComposer.getSkipping()) {
                        itemComposer.skipToGroupEnd();
                    } else {
                        c0_2$b itemMarker = c0_2.a_5;
                        Arrangement.HorizontalOrVertical itemArrangement = u.f_2.e;
                        Modifier.Companion itemCompanion = Modifier.Companion;
                        // As in the QR row, weight 1 with fill set to true keeps the arrow at the
                        // trailing end.
                        Modifier weightModifier = rowScope.weight(itemCompanion, 1.0F, true);
                        itemComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy textPolicy = t_2.a(itemArrangement, r0.a_2.a_3.l, itemComposer);
                        itemComposer.startReplaceableGroup(-1323940314);
                        ProvidableCompositionLocal itemLocalDensity = o1_2.e_4;
                        Density textDensity = (Density) itemComposer.consume(itemLocalDensity);
                        ProvidableCompositionLocal itemLocalLayoutDirection = o1_2.k_3;
                        LayoutDirection textLayoutDirection = (LayoutDirection) itemComposer.consume(itemLocalLayoutDirection);
                        ProvidableCompositionLocal itemLocalViewConfiguration = o1_2.p_3;
                        ViewConfiguration textViewConfiguration = (ViewConfiguration) itemComposer.consume(itemLocalViewConfiguration);
                        l1.g_2.m.getClass();
                        Function0 itemConstructor = l1.g_2.a_2.b_4;
                        androidx.compose.runtime.internal.ComposableLambda textMaterializer = u_2.a(weightModifier);
                        if (!(itemComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            f.b_2.o();
                            throw null;
                        }
                        itemComposer.startReusableNode();
                        if (itemComposer.getInserting()) {
                            itemComposer.createNode(itemConstructor);
                        } else {
                            itemComposer.useNode();
                        }
                        itemComposer.disableReusing();
                        Function2 itemSetMeasurePolicy = l1.g_2.a_2.e_4;
                        f.d_2.B(itemComposer, textPolicy, itemSetMeasurePolicy);
                        Function2 itemSetDensity = l1.g_2.a_2.d_4;
                        f.d_2.B(itemComposer, textDensity, itemSetDensity);
                        Function2 itemSetLayoutDirection = l1.g_2.a_2.f;
                        f.d_2.B(itemComposer, textLayoutDirection, itemSetLayoutDirection);
                        Function2 itemSetViewConfiguration = l1.g_2.a_2.g;
                        d0.c_2.a(0, textMaterializer,
                                f.g_2.a(itemComposer, textViewConfiguration, itemSetViewConfiguration, itemComposer),
                                itemComposer, 2058660585);
                        // The display name resource is resolved again here for drawing, with the
                        // shared textStyle and space_16 spacing; names that resolve to the same
                        // text were already dropped above.
                        i6_2.b(f.b_2.t(models.getDisplayName(), itemComposer),
                                r_2.v(itemCompanion, s_2.f(R.dimen.space_16, itemComposer), 0.0F, 0.0F, 0.0F, 14),
                                0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle,
                                itemComposer, 0, 3120, 55292);
                        q0_2.a(itemComposer);
                        Alignment.Horizontal sideAlignment = r0.a_2.a_3.m;
                        itemComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy arrowPolicy = t_2.a(itemArrangement, sideAlignment, itemComposer);
                        itemComposer.startReplaceableGroup(-1323940314);
                        Density arrowDensity = (Density) itemComposer.consume(itemLocalDensity);
                        LayoutDirection arrowLayoutDirection = (LayoutDirection) itemComposer.consume(itemLocalLayoutDirection);
                        ViewConfiguration arrowViewConfiguration = (ViewConfiguration) itemComposer.consume(itemLocalViewConfiguration);
                        androidx.compose.runtime.internal.ComposableLambda arrowMaterializer = u_2.a(itemCompanion);
                        if (!(itemComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            f.b_2.o();
                            throw null;
                        }
                        itemComposer.startReusableNode();
                        if (itemComposer.getInserting()) {
                            itemComposer.createNode(itemConstructor);
                        } else {
                            itemComposer.useNode();
                        }
                        d0.c_2.a(0, arrowMaterializer,
                                p0_2.a(itemComposer, itemComposer, arrowPolicy, itemSetMeasurePolicy, itemComposer,
                                        arrowDensity, itemSetDensity, itemComposer, arrowLayoutDirection,
                                        itemSetLayoutDirection, itemComposer, arrowViewConfiguration,
                                        itemSetViewConfiguration, itemComposer),
                                itemComposer, 2058660585);
                        ArrowIndicatorKt.ArrowIndicator(null, 0L, 0.0F, itemComposer, 0, 7);
                        q0_2.a(itemComposer);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Each row gets a fresh click lambda and content lambda, but the content key stays the
            // same for every iteration.
            InstructionLayout(v_2.d(companion, new VideoClick()),
                    n0.b_2.b(startRestartGroup, 1039554996, new VideoItemContent()), startRestartGroup, 48, 0);
            BackgroundTintKt.DisabledBox(null, startRestartGroup, 0, 1);
        }
        d0.a_2.b(startRestartGroup, false, false, true, false);
        d0.a_2.b(startRestartGroup, false, false, true, false);
        startRestartGroup.endReplaceableGroup();
        c0_2$b endMarker = c0_2.a_5;
        // Registers a restart that re-runs the whole screen with the same navController; the
        // changed value is passed with bit 0 set, as in InstructionLayout.
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its scope is recomposed
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedChanged = s_2.j(changed | 1);
                    InstallGuideKt.InstallGuideScreen(navController, restartComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
