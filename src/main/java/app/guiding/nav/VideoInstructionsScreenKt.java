/*
 * Composes a screen that plays the video named by videoId. It shows a top bar labelled from
 * add_lock_installation_button, a DisabledBox, a layout node holding VideoPlayer, a weighted
 * spacer and a node holding a FilledButton. Three callbacks are built, one each for c.e_2.a,
 * TopBar and the button, and each passes navController and "Instructions" to i_2.j. All three
 * layout nodes are emitted inline by the same sequence of group starts, node creation or reuse and
 * property writes. The method ends by registering a lambda that recomposes it with the same
 * arguments.
 */
package app.guiding.nav;

import androidx.activity.r_2;
import androidx.activity.s_2;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.f2_2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.o1_2;

import app.shared.VideoPlayerScreen;

import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels;
import com.vellemex.ikeyconnect.v3.R;

import g0.c0_2;
import g0.c0_2$b;
import g0.m2_2;
import androidx.compose.runtime.ScopeUpdateScope;

import b4.i_2;

import androidx.compose.ui.layout.MeasurePolicy;
import j1.u_2;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.LayoutWeightElement;
import u.t_2;
import u.x1_2;

import w0.r0_2;

import ph.a_2;
import ph.p_2;
import qh.k_2;
import qh.l_2;
import dh.q_2;

import app.ui.TopBarKt;
import app.ui.DisabledBoxKt;
import app.ui.FilledButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class VideoInstructionsScreenKt {
    /**
     * changed carries the caller's per-parameter flags, three bits per parameter above bit 0, so
     * videoId's bits sit at positions 4 to 6 and are shifted down for VideoPlayer.
     */
    public static final void VideoInstructionsScreen(final androidx.navigation.NavController navController, final String videoId, androidx.compose.runtime.Composer composer, final int changed) {
        k_2.g(navController, "navController");
        k_2.g(videoId, "videoId");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1568918568);
        c0_2$b traceInfo = c0_2.a_5;
        // Handed to c.e_2.a with false, and rebuilt on every composition, like the other two
        // callbacks.
        final class BackToInstructions extends l_2 implements a_2 {
            public BackToInstructions() {
                super(0);
            }

            @Override
            public final Object G() {
                i_2.j(navController, "Instructions");
                return q_2.a;
            }
        }
        c.e_2.a(false, new BackToInstructions(), composerImpl, 0, 1);
        Modifier screenModifier = s_2.c(x1_2.f(Modifier.Companion), r0_2.e);
        Modifier modifier = Modifier.Companion;
        final class OnInstructionsClick extends l_2 implements a_2 {
            public OnInstructionsClick() {
                super(0);
            }

            @Override
            public final Object G() {
                i_2.j(navController, "Instructions");
                return q_2.a;
            }
        }
        // Opens the outer node's two replaceable groups; the composer expects groups to be ended
        // in reverse order of opening, as the inner nodes do.
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = t_2.a(u.f_2.c, r0.a_2.a_3.l, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        // These three values are read from the composition for each node and written into it
        // below, so each node receives the values current at this composition.
        Density density = (Density) composerImpl.consume(o1_2.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(o1_2.k_3);
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(o1_2.p_3);
        l1.g_2.m.getClass();
        // One factory serves all three nodes created in this method.
        Function0 nodeFactory = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda content = u_2.a(screenModifier);
        // If the applier has the wrong type, f.b_2.o() runs and throw null ends the method with a
        // NullPointerException.
        if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.startReusableNode();
        // On first composition a new node is created; on recomposition the existing node at this
        // slot is reused instead.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        // Property writes happen between disableReusing and enableReusing, in the fixed order
        // measure policy, density, layout direction, view configuration.
        composerImpl.disableReusing();
        f.d_2.B(composerImpl, measurePolicy, l1.g_2.a_2.e_4);
        f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
        f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
        f.d_2.B(composerImpl, viewConfiguration, l1.g_2.a_2.g);
        composerImpl.enableReusing();
        content.invoke(m2_2.a(composerImpl), composerImpl, 0);
        // Group key for this node's children; TopBar, DisabledBox and the video node are composed
        // inside it.
        composerImpl.startReplaceableGroup(2058660585);
        TopBarKt.TopBar(new OnInstructionsClick(), null, f.b_2.t(R.string.add_lock_installation_button, composerImpl), null, composerImpl, 0, 10);
        DisabledBoxKt.DisabledBox(null, composerImpl, 0, 1);
        Modifier videoModifier = r_2.v(x1_2.g(modifier), 0.0f, s_2.f(R.dimen.space_32, composerImpl), 0.0f, 0.0f, 13);
        Alignment.Horizontal alignment = r0.a_2.a_3.m;
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy2 = t_2.a(u.f_2.c, alignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density density2 = (Density) composerImpl.consume(o1_2.e_4);
        LayoutDirection layoutDirection2 = (LayoutDirection) composerImpl.consume(o1_2.k_3);
        ViewConfiguration viewConfiguration2 = (ViewConfiguration) composerImpl.consume(o1_2.p_3);
        androidx.compose.runtime.internal.ComposableLambda content2 = u_2.a(videoModifier);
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
        f.d_2.B(composerImpl, measurePolicy2, l1.g_2.a_2.e_4);
        f.d_2.B(composerImpl, density2, l1.g_2.a_2.d_4);
        f.d_2.B(composerImpl, layoutDirection2, l1.g_2.a_2.f);
        f.d_2.B(composerImpl, viewConfiguration2, l1.g_2.a_2.g);
        composerImpl.enableReusing();
        content2.invoke(m2_2.a(composerImpl), composerImpl, 0);
        composerImpl.startReplaceableGroup(2058660585);
        // Example: if changed is 48, (48 >> 3) & 14 gives 6, so videoId's flag bits are passed on;
        // the mask 14 drops bit 0 and everything above bit 3.
        VideoPlayerScreen.VideoPlayer((changed >> 3) & 14, composerImpl, videoId);
        // Closes the video node's child group, node and its two opening groups, in reverse order
        // of opening.
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        Function1 noInspectorInfo = f2_2.a_5;
        float weight = 1.0f;
        // Non-positive weights are rejected; with the constant 1.0 the check passes.
        if (!(weight > 0.0d)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // Spacer that takes the remaining height and pushes the button down
        LayoutWeightElement weightModifier = new LayoutWeightElement(weight, true);
        modifier.then(weightModifier);
        f.h_2.d(weightModifier, composerImpl, 0);
        // Both this node and the video node use the same space_32 dimension and the same
        // horizontal alignment for their measure policies.
        Modifier buttonModifier = r_2.r(x1_2.g(modifier), s_2.f(R.dimen.space_32, composerImpl));
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy3 = t_2.a(u.f_2.c, alignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density density3 = (Density) composerImpl.consume(o1_2.e_4);
        LayoutDirection layoutDirection3 = (LayoutDirection) composerImpl.consume(o1_2.k_3);
        ViewConfiguration viewConfiguration3 = (ViewConfiguration) composerImpl.consume(o1_2.p_3);
        androidx.compose.runtime.internal.ComposableLambda content3 = u_2.a(buttonModifier);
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
        f.d_2.B(composerImpl, measurePolicy3, l1.g_2.a_2.e_4);
        f.d_2.B(composerImpl, density3, l1.g_2.a_2.d_4);
        f.d_2.B(composerImpl, layoutDirection3, l1.g_2.a_2.f);
        f.d_2.B(composerImpl, viewConfiguration3, l1.g_2.a_2.g);
        composerImpl.enableReusing();
        content3.invoke(m2_2.a(composerImpl), composerImpl, 0);
        composerImpl.startReplaceableGroup(2058660585);
        // The button label's resource id comes from the FirmwareModels companion, not from this
        // screen's resources.
        FirmwareModels.Companion companion = FirmwareModels.Companion;
        final class OnCompleteClick extends l_2 implements a_2 {
            public OnCompleteClick() {
                super(0);
            }

            @Override
            public final Object G() {
                i_2.j(navController, "Instructions");
                return q_2.a;
            }
        }
        FilledButtonKt.FilledButton(f.b_2.t(companion.getGlobalCompleteResId(), composerImpl), new OnCompleteClick(), null, 0.0f, 0.0f, false, composerImpl, 0, 60);
        // Closes the button node the same way the video node was closed.
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        // A null scope leaves nothing to register, so the method returns without a restart lambda.
        ScopeUpdateScope scope = pd.e_2.a(composerImpl, false, true, false, false);
        if (scope == null) {
            return;
        }
        // Lets the runtime re-run this screen alone with the captured navController and videoId
        // and the composer it supplies.
        final class Recompose extends l_2 implements p_2 {
            public Recompose() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set on the original flags before s_2.j; for example, changed 48 becomes
                // 49.
                int updatedChanged = s_2.j(changed | 1);
                VideoInstructionsScreenKt.VideoInstructionsScreen(navController, videoId, nextComposer, updatedChanged);
                return q_2.a;
            }
        }
        scope.updateScope(new Recompose());
    }
}
