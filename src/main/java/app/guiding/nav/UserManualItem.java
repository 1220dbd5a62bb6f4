package app.guiding.nav;

import androidx.activity.r_2;
import androidx.activity.s_2;
import androidx.compose.ui.platform.a5_2;
import androidx.compose.ui.platform.o1_2;

import d0.i6_2;
import d0.p0_2;
import d0.q0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import g0.c0_2;
import g0.c0_2$b;

import j1.e0_2;
import j1.u_2;

import l1.g_2$a_2$a;
import l1.g_2$a_2$b;
import l1.g_2$a_2$c;
import l1.g_2$a_2$e;
import l1.z_2$a;

import app.ui.ArrowIndicatorKt;

import r.q1_2;

import r1.z_2;

import u.f_2$b;
import u.s1_2;
import u.t_2;
import u.x1_2;

/**
 * Content of the user manual row. Same layout as LockInstallItem apart from the drawable and
 * string, so a layout change belongs in both.
 */
public final class UserManualItem extends qh.l_2 implements ph.q_2 {
    public final z_2 $textStyle;

    public UserManualItem(z_2 textStyle) {
        $textStyle = textStyle;
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        s1_2 rowScope = (s1_2) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        qh.k_2.g(rowScope, "$this$GuidingItem");
        // Only rowScope's slot is compared, and only when the caller left it 0.
        // SupportContentColumn passes 54, and 54 & 0x5b = 18, so the body skips whenever
        // composer.s() allows.
        if ((((intValue & 0xe) == 0 ? intValue | (composer.changed(rowScope) ? 4 : 2) : intValue) & 0x5b) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b composerTrace = c0_2.a_5;
            f_2$b centerArrangement = u.f_2.e;
            r0.b_2.a_2 centerAlignment = r0.a_2.a_3.m;
            composer.startReplaceableGroup(-483455358);
            r0.f_2.a_2 companion = r0.f_2.a_2.s;
            e0_2 iconColumnPolicy = t_2.a(centerArrangement, centerAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            ProvidableCompositionLocal localDensity = o1_2.e_4;
            f2.c_2 density = (f2.c_2) composer.consume(localDensity);
            ProvidableCompositionLocal localLayoutDirection = o1_2.k_3;
            f2.l_2 layoutDirection = (f2.l_2) composer.consume(localLayoutDirection);
            ProvidableCompositionLocal localViewConfiguration = o1_2.p_3;
            a5_2 viewConfiguration = (a5_2) composer.consume(localViewConfiguration);
            l1.g_2.m.getClass();
            z_2$a nodeFactory = l1.g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda iconContent = u_2.a(companion);
            // Fails for anything not a g0.d_2, null included. throw null raises a
            // NullPointerException if f.b_2.o() returns.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            g_2$a_2$c setMeasurePolicy = l1.g_2.a_2.e_4;
            f.d_2.B(composer, iconColumnPolicy, setMeasurePolicy);
            g_2$a_2$a setDensity = l1.g_2.a_2.d_4;
            f.d_2.B(composer, density, setDensity);
            g_2$a_2$b setLayoutDirection = l1.g_2.a_2.f;
            f.d_2.B(composer, layoutDirection, setLayoutDirection);
            g_2$a_2$e setViewConfiguration = l1.g_2.a_2.g;
            d0.c_2.a(0, iconContent, f.g_2.a(composer, viewConfiguration, setViewConfiguration, composer), composer,
                    2058660585);
            q1_2.a(o1.d_2.a(com.vellemex.ikeyconnect.v3.R.drawable.ic_support_user_mannual, composer), null,
                    x1_2.j(companion, s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_24, composer)), null, null, 0.0F,
                    null, composer, 56, 120);
            // Closes the icon column innermost first; the text and arrow columns follow the same
            // pattern, the last through q0_2.a.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The text column alone goes through rowScope.b with 1.0F and true; the icon and arrow
            // columns keep the plain companion.
            r0.f_2 textModifier = rowScope.b(companion, 1.0F, true);
            z_2 textStyle = this.$textStyle;
            composer.startReplaceableGroup(-483455358);
            e0_2 textColumnPolicy = t_2.a(centerArrangement, r0.a_2.a_3.l, composer);
            composer.startReplaceableGroup(-1323940314);
            f2.c_2 textDensity = (f2.c_2) composer.consume(localDensity);
            f2.l_2 textLayoutDirection = (f2.l_2) composer.consume(localLayoutDirection);
            a5_2 textViewConfiguration = (a5_2) composer.consume(localViewConfiguration);
            androidx.compose.runtime.internal.ComposableLambda textContent = u_2.a(textModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            d0.c_2.a(0, textContent,
                    p0_2.a(composer, composer, textColumnPolicy, setMeasurePolicy, composer, textDensity, setDensity,
                            composer, textLayoutDirection, setLayoutDirection, composer, textViewConfiguration,
                            setViewConfiguration, composer),
                    composer, 2058660585);
            i6_2.b(f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.support_user_mannual, composer),
                    r_2.v(companion, s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_16, composer), 0.0F, 0.0F, 0.0F,
                            14),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                    65532);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-483455358);
            e0_2 arrowColumnPolicy = t_2.a(centerArrangement, centerAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            f2.c_2 arrowDensity = (f2.c_2) composer.consume(localDensity);
            f2.l_2 arrowLayoutDirection = (f2.l_2) composer.consume(localLayoutDirection);
            a5_2 arrowViewConfiguration = (a5_2) composer.consume(localViewConfiguration);
            androidx.compose.runtime.internal.ComposableLambda arrowContent = u_2.a(companion);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            d0.c_2.a(0, arrowContent,
                    p0_2.a(composer, composer, arrowColumnPolicy, setMeasurePolicy, composer, arrowDensity,
                            setDensity, composer, arrowLayoutDirection, setLayoutDirection, composer,
                            arrowViewConfiguration, setViewConfiguration, composer),
                    composer, 2058660585);
            ArrowIndicatorKt.a(null, 0L, 0.0F, composer, 0, 7);
            q0_2.a(composer);
        }
        return dh.q_2.a;
    }
}
