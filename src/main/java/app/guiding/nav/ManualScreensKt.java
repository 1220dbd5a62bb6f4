/*
 * Builds a user-manual menu screen in Jetpack Compose. UserManualScreen makes eight title/action
 * pairs from string resources, sets a back handler, and lays out a column holding a TopBar, a
 * DisabledBox and a nested column of rows. Each row goes through ManualColumn, which emits a row
 * node, runs its content lambda inside it, then emits a DisabledBox after it. Row content shows
 * the entry title in a weighted column with an ArrowIndicator beside it, and a click runs the
 * pair's action, which hands navController and a route such as "UserManualContent/3" to b4.i_2.j.
 * Both composables compare change flags to skip unchanged work and register restart lambdas
 * through endRestartGroup.
 */
package app.guiding.nav;

import androidx.activity.r_2;
import androidx.activity.s_2;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.o1_2;

import app.ui.ArrowIndicatorKt;
import app.ui.DisabledBoxKt;
import app.ui.TopBarKt;

import app.shared.g3_2;

import d0.i6_2;
import d0.p0_2;
import d0.q0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import g0.c0_2;
import g0.c0_2$b;
import g0.m2_2;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasurePolicy;
import j1.u_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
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

/**
 * Holds the two top-level composables; it has no state, and the rows share only the TextStyle that
 * UserManualScreen passes into each row lambda.
 */
public final class ManualScreensKt {
    /** Lays out one manual entry as a row and draws DisabledBox below it. */
    public static final void ManualColumn(Modifier modifier, final Function3<? super RowScope, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> content, androidx.compose.runtime.Composer composer, final int changed, final int defaultFlags) {
        // Per-parameter change bits in Compose's layout: modifier uses the slot masked by 14,
        // content the slot masked by 112; within a slot 2 means unchanged, 4 changed and 6 static,
        // so content reads 16, 32 or 48.
        int dirty;
        Intrinsics.checkNotNullParameter(content, "content");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1116961354);
        // Bit 1 of defaultFlags means the caller omitted modifier, so its slot is marked static
        // (6) without comparing; if the caller already filled that slot in changed, its bits are
        // kept as given.
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same rule for content through bit 2 of defaultFlags; when the caller already set the
        // content slot, for example 48 from UserManualScreen, changedInstance is never called.
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // Example: both arguments unchanged gives 2 | 16 = 18 and 18 & 91 = 18, so the body is
        // skipped if the composer allows skipping; a changed modifier gives 4 | 16 = 20 and 20 &
        // 91 = 16, so the row is rebuilt.
        if ((dirty & 91) != 18 || !composerImpl.getSkipping()) {
            if ((defaultFlags & 1) != 0) {
                // The default is applied only on the composing branch; the restart lambda passes
                // back whatever modifier was given along with the same defaultFlags, so the
                // default is reapplied on each restart.
                modifier = Modifier.Companion;
            }
            c0_2$b marker = c0_2.a_5;
            // The row modifier is derived from the caller's modifier and two dimension resources,
            // space_72 and space_29, read through s_2.f and resolved again each time this branch
            // runs.
            Modifier rowModifier = r_2.t(x1_2.g(x1_2.h(modifier, s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_72, composerImpl))), s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_29, composerImpl), 0.0f, 2);
            Alignment.Vertical verticalAlignment = r0.a_2.a_3.j;
            // These start calls must stay paired with the end calls after content runs; unbalanced
            // groups break the composer's slot table.
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = q1_2.a(u.f_2.a, verticalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration come from composition locals before
            // the node exists, so the node gets the values in effect at this point of the tree.
            Density density = (Density) composerImpl.consume(o1_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(o1_2.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(o1_2.p_3);
            l1.g_2.m.getClass();
            Function0 constructor = l1.g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda materialized = u_2.a(rowModifier);
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new node is created with constructor; on recomposition the
            // existing node at this position is reused, so its setters only update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            // Each value is applied to the current node through f.d_2.B with its matching
            // l1.g_2.a_2 setter; viewConfiguration goes through f6.a_2.a on the next call instead.
            f.d_2.B(composerImpl, measurePolicy, l1.g_2.a_2.e_4);
            f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
            f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
            androidx.activity.f_2.b(0, materialized, f6.a_2.a(composerImpl, viewConfiguration, l1.g_2.a_2.g, composerImpl), composerImpl, 2058660585);
            // The content slot bits from dirty are forwarded and the receiver slot is marked
            // static: with content static (48) the lambda gets 54, and 54 & 91 = 18, so it can
            // skip.
            content.invoke(t1_2.a, composerImpl, (dirty & 112) | 6);
            // Closes the groups and node opened above in reverse order; the content must have run
            // before this point to land inside the row node.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            // Emitted after the row node is closed, so DisabledBox is a sibling of the row in the
            // caller's layout rather than a child of it.
            DisabledBoxKt.DisabledBox(null, composerImpl, 0, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means no restart is registered; otherwise the lambda below re-invokes
        // ManualColumn with the captured arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captured after defaulting, so a restart passes the resolved modifier rather than the
            // caller's original.
            final Modifier modifierForRestart = modifier;
            // Re-runs this composable when its scope is recomposed
            final class ManualColumnContent extends Lambda<Unit> implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
                public ManualColumnContent() {
                    super(2);
                }

                @Override
                public Unit invoke(androidx.compose.runtime.Composer composer2, Integer num) {
                    num.intValue();
                    // Passes the original changed value with its lowest bit set, through s_2.j,
                    // and the same defaultFlags.
                    ManualScreensKt.ManualColumn(modifierForRestart, content, composer2, s_2.j(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ManualColumnContent());
        }
    }

    public static final void UserManualScreen(final androidx.navigation.NavController navController, androidx.compose.runtime.Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        // Opens the restart group that the endRestartGroup call after the item loop closes; that
        // loop is this method's only exit path.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1633480993);
        c0_2$b marker = c0_2.a_5;
        // Titles are read from string resources on every composition; each action passes
        // navController and a route whose suffix 1 to 8 matches the entry's position in this array
        // to b4.i_2.j.
        Pair<String, Function0<Unit>>[] entries = new Pair[]{new Pair<>(f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.toolbar_title_user_mannual_lock_scan, composerImpl), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                b4.i_2.j(navController, "UserManualContent/1");
                return Unit.INSTANCE;
            }
        }), new Pair<>(f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.toolbar_title_user_mannual_lock_control, composerImpl), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                b4.i_2.j(navController, "UserManualContent/2");
                return Unit.INSTANCE;
            }
        }), new Pair<>(f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.toolbar_title_user_mannual_lock_auto_unlock, composerImpl), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                b4.i_2.j(navController, "UserManualContent/3");
                return Unit.INSTANCE;
            }
        }), new Pair<>(f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.toolbar_title_user_mannual_permission_management, composerImpl), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                b4.i_2.j(navController, "UserManualContent/4");
                return Unit.INSTANCE;
            }
        }), new Pair<>(f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.toolbar_title_user_mannual_add_lock_from_qrcode, composerImpl), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                b4.i_2.j(navController, "UserManualContent/5");
                return Unit.INSTANCE;
            }
        }), new Pair<>(f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.toolbar_title_user_mannual_user_code_setting, composerImpl), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                b4.i_2.j(navController, "UserManualContent/6");
                return Unit.INSTANCE;
            }
        }), new Pair<>(f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.toolbar_title_user_mannual_setting, composerImpl), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                b4.i_2.j(navController, "UserManualContent/7");
                return Unit.INSTANCE;
            }
        }), new Pair<>(f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.toolbar_title_user_mannual_lock_activity, composerImpl), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                b4.i_2.j(navController, "UserManualContent/8");
                return Unit.INSTANCE;
            }
        })};
        // The list keeps the array order, which is the order rows are drawn in below.
        final List<Pair<String, Function0<Unit>>> manualItems = c8.x1_2.l(entries);
        // Back navigation returns to the guiding home
        c.e_2.a(false, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                b4.i_2.j(navController, "GuidingHome");
                return Unit.INSTANCE;
            }
        }, composerImpl, 0, 1);
        // One style, built from the primary color resource with f.c_2.w(16) and a0_2.F, is
        // captured by every row lambda, so all titles look the same.
        final TextStyle textStyle = z_2.create(o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composerImpl), f.c_2.w(16), a0_2.F, null, null, 0L, null, null, 0L, 4194296);
        Modifier.Companion companion = Modifier.Companion;
        Modifier screenModifier = s_2.c(x1_2.f(companion), r0_2.e);
        // Outer column holding the top bar, the DisabledBox and the list column;
        // verticalArrangement and horizontalAlignment are reused for the list column.
        composerImpl.startReplaceableGroup(-483455358);
        Arrangement.Vertical verticalArrangement = u.f_2.c;
        Alignment.Horizontal horizontalAlignment = r0.a_2.a_3.l;
        MeasurePolicy measurePolicy = t_2.a(verticalArrangement, horizontalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density density = (Density) composerImpl.consume(o1_2.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(o1_2.k_3);
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(o1_2.p_3);
        l1.g_2.m.getClass();
        // This constructor is reused when the list column's node is created.
        Function0 constructor = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda materialized = u_2.a(screenModifier);
        if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        f.d_2.B(composerImpl, measurePolicy, l1.g_2.a_2.e_4);
        f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
        f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
        f.d_2.B(composerImpl, viewConfiguration, l1.g_2.a_2.g);
        composerImpl.enableReusing();
        materialized.invoke(m2_2.a(composerImpl), composerImpl, 0);
        composerImpl.startReplaceableGroup(2058660585);
        // The top bar's back action passes the same "GuidingHome" route as the back handler above,
        // so both paths reach the same destination.
        TopBarKt.TopBar(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                b4.i_2.j(navController, "GuidingHome");
                return Unit.INSTANCE;
            }
        }, null, f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.support_user_mannual, composerImpl), null, composerImpl, 0, 10);
        // Placed between the top bar and the list, as a child of the outer column.
        DisabledBoxKt.DisabledBox(null, composerImpl, 0, 1);
        // The list column's modifier comes from g3_2.b applied to a value g3_2.a reads from the
        // composer.
        Modifier listModifier = g3_2.b(companion, g3_2.a(composerImpl));
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy listMeasurePolicy = t_2.a(verticalArrangement, horizontalAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density listDensity = (Density) composerImpl.consume(o1_2.e_4);
        LayoutDirection listLayoutDirection = (LayoutDirection) composerImpl.consume(o1_2.k_3);
        ViewConfiguration listViewConfiguration = (ViewConfiguration) composerImpl.consume(o1_2.p_3);
        androidx.compose.runtime.internal.ComposableLambda listMaterialized = u_2.a(listModifier);
        if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        f.d_2.B(composerImpl, listMeasurePolicy, l1.g_2.a_2.e_4);
        f.d_2.B(composerImpl, listDensity, l1.g_2.a_2.d_4);
        f.d_2.B(composerImpl, listLayoutDirection, l1.g_2.a_2.f);
        f.d_2.B(composerImpl, listViewConfiguration, l1.g_2.a_2.g);
        composerImpl.enableReusing();
        listMaterialized.invoke(m2_2.a(composerImpl), composerImpl, 0);
        composerImpl.startReplaceableGroup(2058660585);
        composerImpl.startReplaceableGroup(-1907125433);
        // The loop has no break; it finishes only when the iterator is exhausted, which leads to
        // the closing branch below.
        Iterator<Pair<String, Function0<Unit>>> iterator = manualItems.iterator();
        while (true) {
            if (iterator.hasNext()) {
                final Pair<String, Function0<Unit>> pair = iterator.next();
                Modifier itemModifier = x1_2.g(companion);
                composerImpl.startReplaceableGroup(1157296644);
                // The click handler is rebuilt only when the pair differs from the one last seen
                // at this position or nothing is remembered yet; otherwise the same Function0
                // instance is reused across recompositions.
                boolean changedPair = composerImpl.changed(pair);
                Object onClick = composerImpl.rememberedValue();
                // Remember the click handler per entry
                if (changedPair || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            pair.getSecond().invoke();
                            return Unit.INSTANCE;
                        }
                    };
                    composerImpl.updateRememberedValue(onClick);
                }
                composerImpl.endReplaceableGroup();
                // The remembered handler goes with a full-width itemModifier to v_2.d to build the
                // row modifier; the flag 48 marks the content argument as static, so with an
                // unchanged modifier ManualColumn computes 2 | 48 = 50 and 50 & 91 = 18, and may
                // skip.
                ManualColumn(v_2.d(itemModifier, (Function0) onClick), n0.b_2.b(composerImpl, 1291849639, new Function3<RowScope, androidx.compose.runtime.Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(RowScope rowScope, androidx.compose.runtime.Composer itemComposer, Integer num) {
                        int intValue = num.intValue();
                        Intrinsics.checkNotNullParameter(rowScope, "$this$ManualItemRow");
                        // If the receiver slot is empty it is filled from changed(rowScope);
                        // ManualColumn always sends it as 6, so for example 22 & 91 = 18 skips,
                        // while 38 & 91 = 2 recomposes.
                        if ((((intValue & 14) == 0 ? intValue | (itemComposer.changed(rowScope) ? 4 : 2) : intValue) & 91) == 18
                                && itemComposer.getSkipping()) {
                            itemComposer.skipToGroupEnd();
                        } else {
                            c0_2$b itemMarker = c0_2.a_5;
                            Modifier.Companion itemCompanion = Modifier.Companion;
                            // Title column takes the remaining row width
                            Modifier titleModifier = rowScope.weight(itemCompanion, 1.0f, true);
                            itemComposer.startReplaceableGroup(-483455358);
                            Arrangement.Vertical columnArrangement = u.f_2.c;
                            Alignment.Horizontal columnAlignment = r0.a_2.a_3.l;
                            MeasurePolicy titlePolicy = t_2.a(columnArrangement, columnAlignment, itemComposer);
                            itemComposer.startReplaceableGroup(-1323940314);
                            ProvidableCompositionLocal localDensity = o1_2.e_4;
                            Density titleDensity = (Density) itemComposer.consume(localDensity);
                            ProvidableCompositionLocal localLayoutDirection = o1_2.k_3;
                            LayoutDirection titleLayoutDirection = (LayoutDirection) itemComposer.consume(localLayoutDirection);
                            ProvidableCompositionLocal localViewConfiguration = o1_2.p_3;
                            ViewConfiguration titleViewConfiguration = (ViewConfiguration) itemComposer.consume(localViewConfiguration);
                            l1.g_2.m.getClass();
                            Function0 itemConstructor = l1.g_2.a_2.b_4;
                            // The title column's content comes from the weighted modifier, so its
                            // width is what the row leaves after the arrow column.
                            androidx.compose.runtime.internal.ComposableLambda titleContent = u_2.a(titleModifier);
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
                            Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
                            f.d_2.B(itemComposer, titlePolicy, setMeasurePolicy);
                            Function2 setDensity = l1.g_2.a_2.d_4;
                            f.d_2.B(itemComposer, titleDensity, setDensity);
                            Function2 setLayoutDirection = l1.g_2.a_2.f;
                            f.d_2.B(itemComposer, titleLayoutDirection, setLayoutDirection);
                            Function2 setViewConfiguration = l1.g_2.a_2.g;
                            d0.c_2.a(0, titleContent, f.g_2.a(itemComposer, titleViewConfiguration, setViewConfiguration, itemComposer), itemComposer, 2058660585);
                            // Draws the entry's title with the shared textStyle and a modifier
                            // built by r_2.v from the space_16 dimension.
                            i6_2.b(pair.getFirst(),
                                    r_2.v(itemCompanion, s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_16, itemComposer), 0.0f, 0.0f, 0.0f,
                                    14), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, itemComposer,
                                    0, 3120, 55292);
                            itemComposer.endReplaceableGroup();
                            itemComposer.endNode();
                            itemComposer.endReplaceableGroup();
                            itemComposer.endReplaceableGroup();
                            // The arrow column uses the same arrangement, alignment and locals as
                            // the title column but a plain modifier with no weight, so it is
                            // measured at its own size.
                            itemComposer.startReplaceableGroup(-483455358);
                            MeasurePolicy arrowPolicy = t_2.a(columnArrangement, columnAlignment, itemComposer);
                            itemComposer.startReplaceableGroup(-1323940314);
                            Density arrowDensity = (Density) itemComposer.consume(localDensity);
                            LayoutDirection arrowLayoutDirection = (LayoutDirection) itemComposer.consume(localLayoutDirection);
                            ViewConfiguration arrowViewConfiguration = (ViewConfiguration) itemComposer.consume(localViewConfiguration);
                            androidx.compose.runtime.internal.ComposableLambda arrowContent = u_2.a(itemCompanion);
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
                            d0.c_2.a(0, arrowContent,
                                    p0_2.a(itemComposer, itemComposer, arrowPolicy, setMeasurePolicy, itemComposer, arrowDensity, setDensity, itemComposer, arrowLayoutDirection, setLayoutDirection, itemComposer, arrowViewConfiguration, setViewConfiguration, itemComposer), itemComposer,
                                    2058660585);
                            // Called with every argument left to its default.
                            ArrowIndicatorKt.ArrowIndicator(null, 0L, 0.0f, itemComposer, 0, 7);
                            q0_2.a(itemComposer);
                        }
                        return Unit.INSTANCE;
                    }
                }), composerImpl, 48, 0);
            } else {
                // Reached once all entries are drawn; the remaining open groups are finished here
                // before the restart group is closed.
                d0.a_2.b(composerImpl, false, false, true, false);
                d0.a_2.b(composerImpl, false, false, true, false);
                composerImpl.endReplaceableGroup();
                c0_2$b endMarker = c0_2.a_5;
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    // Re-runs this composable when its scope is recomposed
                    scope.updateScope(new Function2<androidx.compose.runtime.Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(androidx.compose.runtime.Composer composer2, Integer num) {
                            num.intValue();
                            // Re-invokes the screen with the same navController and the original
                            // changed value with its lowest bit set, through s_2.j.
                            ManualScreensKt.UserManualScreen(navController, composer2, s_2.j(changed | 1));
                            return Unit.INSTANCE;
                        }
                    });
                    return;
                }
                return;
            }
        }
    }
}
