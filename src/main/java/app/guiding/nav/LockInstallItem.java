/*
 * Fills one support row inside a RowScope with three column layouts placed one after another. The
 * first is built from drawable ic_support_lock_install and dimen space_24. The second is built
 * from string support_lock_install, dimen space_16 and the stored TextStyle. The third holds
 * ArrowIndicator. SupportScreen creates an instance with its shared TextStyle and passes it to
 * SupportContentColumn, which calls invoke with its RowScope and changed bits. Each column opens
 * groups, reads the layout locals, creates or reuses a node, applies the values, emits its content
 * and closes.
 */
package app.guiding.nav;

import androidx.activity.r_2;
import androidx.activity.s_2;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.o1_2;

import d0.i6_2;
import d0.p0_2;
import d0.q0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import g0.c0_2;
import g0.c0_2$b;

import androidx.compose.ui.layout.MeasurePolicy;
import j1.u_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.ui.ArrowIndicatorKt;

import r.q1_2;

import r1.z_2;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import u.t_2;
import u.x1_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class LockInstallItem extends qh.l_2 implements ph.q_2 {
    /**
     * Style for the label. SupportScreen builds one TextStyle per body run and gives that same
     * instance to this class and to UserManualItem.
     */
    public final TextStyle $textStyle;

    public LockInstallItem(TextStyle textStyle) {
        super(3);
        $textStyle = textStyle;
    }

    /**
     * obj is the RowScope, obj2 the Composer and obj3 the changed bits that SupportContentColumn
     * passes in.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        qh.k_2.g(rowScope, "$this$GuidingItem");
        // If the caller left the scope slot (bits 1 to 3) at zero, the scope is compared here: 4
        // if it changed, 2 if not. Masking with 0x5b and testing for 18 asks for bits 1 and 4
        // alone among bits 0, 1, 3, 4 and 6. Example: SupportContentColumn passes 48 | 6 = 54, and
        // 54 & 0x5b = 18, so the row is skipped while the composer is skipping. A value of 38
        // gives 2, and the row is drawn again.
        if ((((intValue & 0xe) == 0 ? intValue | (composer.changed(rowScope) ? 4 : 2) : intValue) & 0x5b) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b composerTrace = c0_2.a_5;
            Arrangement.HorizontalOrVertical centerArrangement = u.f_2.e;
            Alignment.Horizontal centerAlignment = r0.a_2.a_3.m;
            // The groups and the node opened from here through d0.c_2.a are closed by the
            // endReplaceableGroup, endNode and two endReplaceableGroup calls after the icon. Keep
            // starts and ends paired in this nesting, or the composer's groups fall out of step
            // for everything composed after them.
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy iconColumnPolicy = t_2.a(centerArrangement, centerAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            ProvidableCompositionLocal localDensity = o1_2.e_4;
            // Each column reads the current density, layout direction and view configuration from
            // the locals held in localDensity, localLayoutDirection and localViewConfiguration,
            // and then sets them on its node.
            Density density = (Density) composer.consume(localDensity);
            ProvidableCompositionLocal localLayoutDirection = o1_2.k_3;
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ProvidableCompositionLocal localViewConfiguration = o1_2.p_3;
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            l1.g_2.m.getClass();
            Function0 nodeFactory = l1.g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda iconContent = u_2.a(companion);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composer.startReusableNode();
            // On first composition the composer is inserting, so a new node is built from
            // nodeFactory. On recomposition, useNode moves onto the node already in place, so the
            // layout is updated rather than rebuilt.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
            f.d_2.B(composer, iconColumnPolicy, setMeasurePolicy);
            Function2 setDensity = l1.g_2.a_2.d_4;
            f.d_2.B(composer, density, setDensity);
            Function2 setLayoutDirection = l1.g_2.a_2.f;
            f.d_2.B(composer, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = l1.g_2.a_2.g;
            d0.c_2.a(0, iconContent, f.g_2.a(composer, viewConfiguration, setViewConfiguration, composer), composer,
                    2058660585);
            q1_2.a(o1.d_2.a(com.vellemex.ikeyconnect.v3.R.drawable.ic_support_lock_install, composer), null,
                    x1_2.j(companion, s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_24, composer)), null, null, 0.0F,
                    null, composer, 56, 120);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Weight 1 with fill true gives the text column all the width the icon and arrow
            // columns leave. Weighted children are measured after the others, so those two columns
            // keep their size whatever the label's length.
            Modifier textModifier = rowScope.weight(companion, 1.0F, true);
            TextStyle textStyle = this.$textStyle;
            composer.startReplaceableGroup(-483455358);
            // Only this column passes r0.a_2.a_3.l as its horizontal alignment. The icon and arrow
            // columns reuse centerAlignment.
            MeasurePolicy textColumnPolicy = t_2.a(centerArrangement, r0.a_2.a_3.l, composer);
            composer.startReplaceableGroup(-1323940314);
            Density textDensity = (Density) composer.consume(localDensity);
            LayoutDirection textLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ViewConfiguration textViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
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
            // Here the policy, density, layout direction and view configuration are handed, with
            // their setters, to one p0_2.a call instead of the separate f.d_2.B calls used for the
            // icon column.
            d0.c_2.a(0, textContent,
                    p0_2.a(composer, composer, textColumnPolicy, setMeasurePolicy, composer, textDensity, setDensity,
                            composer, textLayoutDirection, setLayoutDirection, composer, textViewConfiguration,
                            setViewConfiguration, composer),
                    composer, 2058660585);
            // The label comes from string support_lock_install, with a modifier built by r_2.v
            // from companion and dimen space_16, and is styled with textStyle.
            i6_2.b(f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.support_lock_install, composer),
                    r_2.v(companion, s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_16, composer), 0.0F, 0.0F, 0.0F,
                            14),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                    65532);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy arrowColumnPolicy = t_2.a(centerArrangement, centerAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            Density arrowDensity = (Density) composer.consume(localDensity);
            LayoutDirection arrowLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ViewConfiguration arrowViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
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
            ArrowIndicatorKt.ArrowIndicator(null, 0L, 0.0F, composer, 0, 7);
            q0_2.a(composer);
        }
        return dh.q_2.a;
    }
}
