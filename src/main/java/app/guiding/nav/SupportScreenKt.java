/*
 * Builds the support screen and wires it to navigation. SupportRoute defines four callbacks that
 * pass route strings to b4.i_2; it hands one to c.e_2.a and the other three to SupportScreen.
 * SupportScreen lays out a column holding TopBar and an inner column with two rows. Each row is
 * placed by SupportContentColumn with a LockInstallItem or UserManualItem as its content, and
 * DisabledBox calls sit between them. SupportScreen and SupportContentColumn skip their bodies
 * when every argument is reported unchanged and the composer is skipping. All three register a
 * restart object with their arguments when endRestartGroup returns a scope.
 */
package app.guiding.nav;

import android.content.Context;

import androidx.activity.r_2;
import androidx.activity.s_2;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.o1_2;
import androidx.compose.ui.platform.s0_2;

import app.shared.g3_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import g0.c0_2;
import g0.c0_2$b;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasurePolicy;
import j1.u_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.ui.BackgroundTintKt;
import app.ui.TopBarKt;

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

public final class SupportScreenKt {
    /**
     * Slots in changed and dirty are: onNaviUpClick at bits 1 to 3 (0xe), onInstructionClick at
     * bits 4 to 6 (0x70), onGuideClick at bits 7 to 9 (0x380) and modifier at bits 10 to 12
     * (0x1c00). Bits 1, 2, 4 and 8 of defaults mark the same four arguments. A defaulted slot gets
     * both of its low bits, as 0x30 or 0xc00, and a slot the caller already filled is kept as
     * given.
     */
    public static final void SupportScreen(int changed, int defaults, androidx.compose.runtime.Composer composer, Modifier modifier,
            ph.a_2 onNaviUpClick, ph.a_2 onInstructionClick, ph.a_2 onGuideClick) {
        qh.k_2.g(onNaviUpClick, "onNaviUpClick");
        qh.k_2.g(onInstructionClick, "onInstructionClick");
        qh.k_2.g(onGuideClick, "onGuideClick");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-135827637);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changedInstance(onNaviUpClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changedInstance(onInstructionClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changedInstance(onGuideClick) ? 256 : 128;
        }
        // Only the modifier is ever swapped for a default. With bit 8 set, the passed value (null
        // from SupportRoute) becomes Modifier.Companion, and that happens only on the branch that runs
        // the body.
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // 0x16db keeps bit 0 plus the lowest and highest bit of each of the four slots, and 1170
        // is bits 1, 4, 7 and 10, the "not changed" bit of each slot. Example: with all three
        // callbacks unchanged and the modifier defaulted, dirty is 2 | 16 | 128 | 0xc00 = 3218,
        // and 3218 & 0x16db = 1170, so the body is skipped. If onInstructionClick compares as
        // changed, 32 replaces 16 and the test fails.
        if ((dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            c0_2$b composerTrace = c0_2.a_5;
            long primaryColor = o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composerImpl);
            FontWeight fontWeight = a0_2.F;
            long fontSize = f.c_2.w(16);
            // One TextStyle is built per body run from the primary color resource, the value
            // f.c_2.w makes of 16, and weight a0_2.F. The same instance goes to both row items, so
            // changing it here restyles both labels.
            TextStyle textStyle = z_2.create(primaryColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
            Modifier screenModifier = s_2.c(x1_2.f(actualModifier), r0_2.e);
            composerImpl.startReplaceableGroup(-483455358);
            Arrangement.Vertical topArrangement = u.f_2.c;
            Alignment.Horizontal startAlignment = r0.a_2.a_3.l;
            // The outer column and the inner column below use the same topArrangement and
            // startAlignment.
            MeasurePolicy columnPolicy = t_2.a(topArrangement, startAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            ProvidableCompositionLocal localDensity = o1_2.e_4;
            Density density = (Density) composerImpl.consume(localDensity);
            ProvidableCompositionLocal localLayoutDirection = o1_2.k_3;
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
            ProvidableCompositionLocal localViewConfiguration = o1_2.p_3;
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
            l1.g_2.m.getClass();
            Function0 nodeFactory = l1.g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda columnContent = u_2.a(screenModifier);
            androidx.compose.runtime.Applier applier = composerImpl.getApplier();
            // Node creation needs an Applier from the composer. If this check fails, f.b_2.o()
            // runs and the call throws instead of building the node.
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composerImpl.startReusableNode();
            // First composition creates the outer column's node from nodeFactory. Recomposition
            // moves onto the existing node with useNode.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
            f.d_2.B(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setDensity = l1.g_2.a_2.d_4;
            f.d_2.B(composerImpl, density, setDensity);
            Function2 setLayoutDirection = l1.g_2.a_2.f;
            f.d_2.B(composerImpl, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = l1.g_2.a_2.g;
            androidx.activity.f_2.b(0, columnContent,
                    f6.a_2.a(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                    2058660585);
            // dirty & 0xe forwards onNaviUpClick's slot as is. It is the first argument both here
            // and in TopBarKt.TopBar, so the bits line up.
            TopBarKt.TopBar(onNaviUpClick, null,
                    f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.toolbar_title_support, composerImpl), null,
                    composerImpl, dirty & 0xe, 10);
            BackgroundTintKt.DisabledBox(null, composerImpl, 0, 1);
            Modifier scrollModifier = g3_2.b(companion, g3_2.a(composerImpl));
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy innerColumnPolicy = t_2.a(topArrangement, startAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density innerDensity = (Density) composerImpl.consume(localDensity);
            LayoutDirection innerLayoutDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
            ViewConfiguration innerViewConfiguration = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
            androidx.compose.runtime.internal.ComposableLambda innerContent = u_2.a(scrollModifier);
            // The applier fetched for the outer column is checked again rather than read anew,
            // since both columns are built on the same composer.
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            androidx.activity.f_2.b(0, innerContent,
                    androidx.activity.f_2.a(composerImpl, innerColumnPolicy, setMeasurePolicy, composerImpl,
                            innerDensity, setDensity, composerImpl, innerLayoutDirection, setLayoutDirection,
                            composerImpl, innerViewConfiguration, setViewConfiguration, composerImpl),
                    composerImpl, 2058660585);
            // changed 48 (0x30) fills SupportContentColumn's content slot, so that lambda is not
            // compared there, while the zero modifier slot is compared. defaults 0 keeps the
            // modifier that v_2.d makes from companion and onInstructionClick. The lock-install
            // row is therefore tied to onInstructionClick, which SupportRoute points at route
            // "Instructions".
            SupportContentColumn(v_2.d(companion, onInstructionClick),
                    n0.b_2.b(composerImpl, 934656751, new LockInstallItem(textStyle)), composerImpl, 48, 0);
            BackgroundTintKt.DisabledBox(null, composerImpl, 0, 1);
            // The user-manual row pairs with onGuideClick, which SupportRoute points at route
            // "UserManual". Each row item gets its own integer key through n0.b_2.b.
            SupportContentColumn(v_2.d(companion, onGuideClick),
                    n0.b_2.b(composerImpl, -324829274, new UserManualItem(textStyle)), composerImpl, 48, 0);
            BackgroundTintKt.DisabledBox(null, composerImpl, 0, 1);
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            d0.a_2.b(composerImpl, false, true, false, false);
        }
        // Lets the recompose scope call this screen again with the same arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // actualModifier travels with defaults. After a skipped run the null is still marked
            // by bit 8, so it is swapped again when the restart runs the body.
            scope.updateScope(new SupportScreenUpdater(changed, defaults, actualModifier, onNaviUpClick, onInstructionClick,
                    onGuideClick));
        }
    }

    /**
     * Has no skip check of its own. Each run creates new callback objects and calls SupportScreen
     * with them.
     */
    public static final void SupportRoute(androidx.navigation.NavController navController, androidx.compose.runtime.Composer composer, int changed) {
        qh.k_2.g(navController, "navController");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1219453059);
        c0_2$b composerTrace = c0_2.a_5;
        Context context = (Context) composerImpl.consume(s0_2.b_4);
        // BackToMemberHome and NaviUpToMemberHome both call b4.i_2.l with "MemberHome". The first
        // goes to c.e_2.a; the second becomes TopBar's first argument through SupportScreen's
        // onNaviUpClick.
        final class BackToMemberHome extends qh.l_2 implements ph.a_2 {
            public BackToMemberHome() {
                super(0);
            }

            @Override
            public final Object G() {
                b4.i_2.l(navController, "MemberHome");
                return dh.q_2.a;
            }
        }
        c.e_2.a(false, new BackToMemberHome(), composerImpl, 0, 1);
        final class NaviUpToMemberHome extends qh.l_2 implements ph.a_2 {
            public NaviUpToMemberHome() {
                super(0);
            }

            @Override
            public final Object G() {
                b4.i_2.l(navController, "MemberHome");
                return dh.q_2.a;
            }
        }
        // OpenInstructions and OpenUserManual call b4.i_2.j rather than b4.i_2.l, each with its
        // own route string.
        final class OpenInstructions extends qh.l_2 implements ph.a_2 {
            public OpenInstructions() {
                super(0);
            }

            @Override
            public final Object G() {
                b4.i_2.j(navController, "Instructions");
                return dh.q_2.a;
            }
        }
        final class OpenUserManual extends qh.l_2 implements ph.a_2 {
            public OpenUserManual() {
                super(0);
            }

            @Override
            public final Object G() {
                b4.i_2.j(navController, "UserManual");
                return dh.q_2.a;
            }
        }
        // changed 0 leaves every slot to be compared inside. defaults 8 marks only the modifier,
        // so the null becomes Modifier.Companion.
        SupportScreen(0, 8, composerImpl, null, new NaviUpToMemberHome(), new OpenInstructions(),
                new OpenUserManual());
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class RestartSupportRoute extends qh.l_2 implements ph.p_2 {
                public RestartSupportRoute() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Bit 0 is ORed into the saved changed value before it goes through s_2.j. The
                    // navController captured from this run is reused, so the restart works on the
                    // same controller.
                    int updatedChanged = s_2.j(changed | 1);
                    SupportScreenKt.SupportRoute(navController, it, updatedChanged);
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new RestartSupportRoute());
        }
    }

    /**
     * Places content in a row whose modifier is built from modifier with dimens space_60 and
     * space_29, and calls content with t1_2.a as its RowScope. The modifier uses bits 1 to 3 of
     * changed and the content uses bits 4 to 6. Bit 1 of defaults marks the modifier and bit 2
     * marks the content. Both calls in SupportScreen pass changed 48 and defaults 0.
     */
    public static final void SupportContentColumn(Modifier modifier,
            kotlin.jvm.functions.Function3<? super RowScope, ? super androidx.compose.runtime.Composer, ? super Integer, dh.q_2> content, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        qh.k_2.g(content, "content");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-25847006);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // Example with changed 48: an unchanged modifier gives dirty 2 | 48 = 50, and 50 & 0x5b =
        // 18, so the row is skipped while the composer is skipping. A changed modifier gives 52 &
        // 0x5b = 16, and the row is rebuilt.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // A defaulted modifier becomes Modifier.Companion only when the body runs.
            // finalModifier below captures whatever modifier holds by then.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            c0_2$b composerTrace = c0_2.a_5;
            Modifier rowModifier = r_2.t(
                    x1_2.g(x1_2.h(modifier, s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_60, composerImpl))),
                    s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_29, composerImpl), 0.0F, 2);
            Alignment.Vertical verticalAlignment = r0.a_2.a_3.j;
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = q1_2.a(((u.f_2) null).a, verticalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(o1_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(o1_2.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(o1_2.p_3);
            l1.g_2.m.getClass();
            Function0 nodeFactory = l1.g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda rowContent = u_2.a(rowModifier);
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            f.d_2.B(composerImpl, rowPolicy, l1.g_2.a_2.e_4);
            f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
            f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
            androidx.activity.f_2.b(0, rowContent,
                    f6.a_2.a(composerImpl, viewConfiguration, l1.g_2.a_2.g, composerImpl), composerImpl,
                    2058660585);
            // dirty & 0x70 passes the content slot bits through in place, and 6 marks the scope
            // slot. With changed 48 the item therefore receives 54, which its own check reads as
            // unchanged.
            content.invoke(t1_2.a, composerImpl, dirty & 0x70 | 6);
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifier;
            final class RestartContentColumn extends qh.l_2 implements ph.p_2 {
                public RestartContentColumn() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // The restart reuses finalModifier, content and defaults, with bit 0 ORed into
                    // changed before s_2.j.
                    int updatedChanged = s_2.j(changed | 1);
                    SupportScreenKt.SupportContentColumn(finalModifier, content, it, updatedChanged, defaults);
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new RestartContentColumn());
        }
    }
}
