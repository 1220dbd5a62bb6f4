/*
 * Composes a prompt: one layout node holding the camera rationale text and a button that runs
 * onClick and shows the shared OK label lambda. The change state of the three parameters is folded
 * into dirty bits, and the body is skipped when none changed. Afterwards a restart scope is
 * registered that calls the method again with the same arguments.
 */
package app.ui.compose;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.o1_2;

import d0.i6_2;
import d0.s_2;

import dh.q_2;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasurePolicy;
import j1.u_2;

import layoutnode.g_2;
import kotlin.jvm.functions.Function0;

import ph.p_2;

import qh.k_2;

import u.t_2;
import u.x1_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;

/**
 * 相机权限申请提示界面
 */
public final class CameraPermissionPrompt {

    public static void showCameraPermissionPrompt(final boolean showRationale,
                                                  final ph.a_2<q_2> onClick,
                                                  Modifier modifier,
                                                  Composer composer,
                                                  final int changed, final int defaultMask) {
        int dirty = changed;
        k_2.g(onClick, "onClick");

        Composer restartComposer = composer.startRestartGroup(285981090);
        // Parameter i owns bits 3i+1..3i+3 of dirty. An omitted parameter gets 6 (static).
        // Otherwise, unless the caller already filled the slot, it gets 4 when the value differs
        // from the last composition and 2 when it is equal.
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(showRationale) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        // Bit 2 of defaultMask marks the modifier as omitted; Modifier.Companion replaces it only
        // when the body runs.
        int modifierDefault = defaultMask & 4;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }

        // 0x2db keeps the low two bits of each of the three slots, and 146 means each reads 2,
        // which a slot of 2 or 6 gives. If showRationale flips, its slot is 4, which masks to 0,
        // so the body recomposes.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }

            Alignment.Horizontal horizontal = r0.a_2.a_3.m;
            Modifier fillMaxSize = x1_2.g(modifier2);
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy policy = t_2.a(((u.f_2) null).c, horizontal, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = (Density) restartComposer.consume(o1_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(o1_2.k_3);
            ViewConfiguration viewConfig = (ViewConfiguration) restartComposer.consume(o1_2.p_3);
            Function0 factory = g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda materialized = u_2.a(fillMaxSize);

            // Node emission goes ahead only when the composer's applier is an Applier.
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }

            restartComposer.startReusableNode();

            // A new node is created while inserting; otherwise the existing node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }

            restartComposer.disableReusing();
            f.d_2.B(restartComposer, policy, g_2.a_2.e_4);
            f.d_2.B(restartComposer, density, g_2.a_2.d_4);
            f.d_2.B(restartComposer, layoutDirection, g_2.a_2.f);
            androidx.activity.f_2.b(0, materialized, f6.a_2.a(restartComposer, viewConfig, g_2.a_2.g, restartComposer),
                    restartComposer, 2058660585);

            // The group key depends on showRationale, but both cases read the same
            // rationale_camera string.
            restartComposer.startReplaceableGroup(showRationale ? -1462816892 : -1462816821);
            String resolvedString = f.b_2.t(com.vellemex.ikeyconnect.v3.R.string.rationale_camera, restartComposer);
            restartComposer.endReplaceableGroup();
            // Mask 131070 defaults every argument after the first, so only the string is supplied.
            i6_2.b(resolvedString, null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 131070);

            // dirty >> 3 & 0xe moves onClick's slot to the button's slot 0. 0x30000000 marks the
            // tenth argument, the OK lambda, as static, and mask 510 defaults arguments 1 to 8.
            s_2.a(onClick, null, false, null, null,
                    null, null, null, null,
                    ComposableHolder.okButtonContent, restartComposer, dirty >> 3 & 0xe | 0x30000000, 510);

            d0.a_2.b(restartComposer, false, true, false, false);
        }

        // With a scope, the restart passes changed with bit 0 set and the same defaultMask, so
        // omitted values are filled again.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            class UpdateScope extends qh.l_2 implements p_2 {
                UpdateScope() {
                    super(2);
                }

                @Override
                public Object invoke(Object parameter1, Object parameter2) {
                    return invoke((Composer) parameter1, ((Number) parameter2).intValue());
                }

                public final kotlin.Unit invoke(Composer parameter1, int parameter2) {
                    showCameraPermissionPrompt(showRationale, onClick, modifier3, parameter1,
                            androidx.activity.s_2.j(changed | 1), defaultMask);
                    return q_2.a;
                }
            }

            endRestartGroup.updateScope(new UpdateScope());
        }
    }
}
