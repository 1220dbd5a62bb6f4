package app.guiding.nav;

import androidx.activity.r_2;
import androidx.activity.s_2;
import androidx.compose.ui.platform.a5_2;
import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.f2_2$a;
import androidx.compose.ui.platform.o1_2;

import app.shared.VideoPlayerScreen;

import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels;
import com.vellemex.ikeyconnect.v3.R;

import g0.c0_2;
import g0.c0_2$b;
import g0.m2_2;
import g0.z1_2;

import b4.i_2;

import j1.e0_2;
import j1.u_2;

import l1.z_2$a;

import u.b1_2;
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

/**
 * Screen showing the video for videoId. Back press, the top-bar action and the complete button all
 * hand "Instructions" to navController, so these three exits share one target.
 */
public final class VideoInstructionsScreenKt {
    public static final void VideoInstructionsScreen(final androidx.navigation.NavController navController, final String videoId, g0.i_2 composer, final int changed) {
        k_2.g(navController, "navController");
        k_2.g(videoId, "videoId");
        g0.j_2 composerImpl = composer.p(-1568918568);
        c0_2$b traceInfo = c0_2.a_5;
        // Registered through c.e_2.a, so a system back press leads to the same "Instructions"
        // target as the on-screen actions.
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
        r0.f_2 screenModifier = s_2.c(x1_2.f(r0.f_2.a_2.s), r0_2.e);
        r0.f_2 modifier = r0.f_2.a_2.s;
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
        composerImpl.e(-483455358);
        e0_2 measurePolicy = t_2.a(u.f_2.c, r0.a_2.a_3.l, composerImpl);
        composerImpl.e(-1323940314);
        f2.c_2 density = (f2.c_2) composerImpl.t(o1_2.e_4);
        f2.l_2 layoutDirection = (f2.l_2) composerImpl.t(o1_2.k_3);
        a5_2 viewConfiguration = (a5_2) composerImpl.t(o1_2.p_3);
        l1.g_2.m.getClass();
        z_2$a nodeFactory = l1.g_2.a_2.b_4;
        n0.a_2 content = u_2.a(screenModifier);
        // Each of the three columns fails here before emitting if the composer's applier is not a
        // g0.d_2.
        if (!(composerImpl.a instanceof g0.d_2)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.r();
        if (composerImpl.L) {
            composerImpl.H(nodeFactory);
        } else {
            composerImpl.A();
        }
        composerImpl.x = false;
        f.d_2.B(composerImpl, measurePolicy, l1.g_2.a_2.e_4);
        f.d_2.B(composerImpl, density, l1.g_2.a_2.d_4);
        f.d_2.B(composerImpl, layoutDirection, l1.g_2.a_2.f);
        f.d_2.B(composerImpl, viewConfiguration, l1.g_2.a_2.g);
        composerImpl.h();
        content.invoke(new m2_2(composerImpl), composerImpl, 0);
        composerImpl.e(2058660585);
        TopBarKt.TopBar(new OnInstructionsClick(), null, f.b_2.t(R.string.add_lock_installation_button, composerImpl), null, composerImpl, 0, 10);
        DisabledBoxKt.DisabledBox(null, composerImpl, 0, 1);
        // Built from the plain base modifier rather than screenModifier, so only the 32dp top
        // padding (mask 13) applies to this column.
        r0.f_2 videoModifier = r_2.v(x1_2.g(modifier), 0.0f, s_2.f(R.dimen.space_32, composerImpl), 0.0f, 0.0f, 13);
        r0.b_2.a_2 alignment = r0.a_2.a_3.m;
        composerImpl.e(-483455358);
        e0_2 measurePolicy2 = t_2.a(u.f_2.c, alignment, composerImpl);
        composerImpl.e(-1323940314);
        f2.c_2 density2 = (f2.c_2) composerImpl.t(o1_2.e_4);
        f2.l_2 layoutDirection2 = (f2.l_2) composerImpl.t(o1_2.k_3);
        a5_2 viewConfiguration2 = (a5_2) composerImpl.t(o1_2.p_3);
        n0.a_2 content2 = u_2.a(videoModifier);
        if (!(composerImpl.a instanceof g0.d_2)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.r();
        if (composerImpl.L) {
            composerImpl.H(nodeFactory);
        } else {
            composerImpl.A();
        }
        composerImpl.x = false;
        f.d_2.B(composerImpl, measurePolicy2, l1.g_2.a_2.e_4);
        f.d_2.B(composerImpl, density2, l1.g_2.a_2.d_4);
        f.d_2.B(composerImpl, layoutDirection2, l1.g_2.a_2.f);
        f.d_2.B(composerImpl, viewConfiguration2, l1.g_2.a_2.g);
        composerImpl.h();
        content2.invoke(new m2_2(composerImpl), composerImpl, 0);
        composerImpl.e(2058660585);
        // Moves bits 4–6 of changed down to bits 1–3 and keeps only those (14 is 0b1110). Example:
        // changed 48 gives 48 >> 3 = 6, and 6 & 14 = 6.
        VideoPlayerScreen.VideoPlayer((changed >> 3) & 14, composerImpl, videoId);
        // These close, in reverse order, the groups opened for the video column. They must stay
        // balanced with the e(...) calls above, or later groups nest under the wrong parent.
        composerImpl.V(false);
        composerImpl.V(true);
        composerImpl.V(false);
        composerImpl.V(false);
        f2_2$a noInspectorInfo = f2_2.a_5;
        float weight = 1.0f;
        // Written as !(weight > 0), so NaN is rejected as well as zero and negative values. With
        // the fixed 1.0 this never throws.
        if (!(weight > 0.0d)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // Spacer that takes the remaining height and pushes the button down
        b1_2 weightModifier = new b1_2(weight, true);
        modifier.F(weightModifier);
        f.h_2.d(weightModifier, composerImpl, 0);
        // Also starts from the base modifier, so the button column gets only its own 32dp padding.
        r0.f_2 buttonModifier = r_2.r(x1_2.g(modifier), s_2.f(R.dimen.space_32, composerImpl));
        composerImpl.e(-483455358);
        e0_2 measurePolicy3 = t_2.a(u.f_2.c, alignment, composerImpl);
        composerImpl.e(-1323940314);
        f2.c_2 density3 = (f2.c_2) composerImpl.t(o1_2.e_4);
        f2.l_2 layoutDirection3 = (f2.l_2) composerImpl.t(o1_2.k_3);
        a5_2 viewConfiguration3 = (a5_2) composerImpl.t(o1_2.p_3);
        n0.a_2 content3 = u_2.a(buttonModifier);
        if (!(composerImpl.a instanceof g0.d_2)) {
            f.b_2.o();
            throw null;
        }
        composerImpl.r();
        if (composerImpl.L) {
            composerImpl.H(nodeFactory);
        } else {
            composerImpl.A();
        }
        composerImpl.x = false;
        f.d_2.B(composerImpl, measurePolicy3, l1.g_2.a_2.e_4);
        f.d_2.B(composerImpl, density3, l1.g_2.a_2.d_4);
        f.d_2.B(composerImpl, layoutDirection3, l1.g_2.a_2.f);
        f.d_2.B(composerImpl, viewConfiguration3, l1.g_2.a_2.g);
        composerImpl.h();
        content3.invoke(new m2_2(composerImpl), composerImpl, 0);
        composerImpl.e(2058660585);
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
        composerImpl.V(false);
        composerImpl.V(true);
        composerImpl.V(false);
        composerImpl.V(false);
        // A null scope means nothing can restart this function, so no recompose lambda is
        // installed.
        z1_2 scope = pd.e_2.a(composerImpl, false, true, false, false);
        if (scope == null) {
            return;
        }
        final class Recompose extends l_2 implements p_2 {
            public Recompose() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                g0.i_2 nextComposer = (g0.i_2) obj;
                ((Number) obj2).intValue();
                // Sets bit 0 before re-entry. Example: changed 48 becomes 49.
                int updatedChanged = s_2.j(changed | 1);
                VideoInstructionsScreenKt.VideoInstructionsScreen(navController, videoId, nextComposer, updatedChanged);
                return q_2.a;
            }
        }
        // The scope keeps this lambda so it can re-run the whole screen with the same
        // navController and videoId.
        scope.d = new Recompose();
    }
}
