/*
 * Composes the extra lazy-list item that EventLogListContent appends after all groups while
 * uiState.isLoading is true and at least one group exists. It first draws a ConditionalDivider
 * driven by isLoading, then builds a layout node by hand through the Composer. It reads density,
 * layout direction and view configuration from composition locals, creates or reuses the node and
 * writes those values into it. The node's content is an h_2.d call sized from R.dimen.space_200
 * and the literal text "Empty" coloured with R.color.primaryVariant.
 */
package com.vellemex.ikeyconnect.ui.settings.event_log;

import androidx.activity.s_2;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.o1_2;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;
import d0.q0_2;

import kotlin.Unit;

import app.eventlog.EventLogUiState;

import ui.helpers.h_2;

import androidx.compose.runtime.Composer;
import g0.c0_2;
import g0.c0_2$b;

import androidx.compose.ui.layout.MeasurePolicy;
import j1.u_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import qh.Intrinsics;
import qh.Lambda;

import r1.z_2;
import androidx.compose.ui.text.TextStyle;

import u.t_2;
import u.x1_2;

import app.ui.ConditionalDivider;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class EventLogEmptyItem extends Lambda implements Function3 {
    /**
     * The screen state captured when the item is added; only its isLoading flag is read here.
     */
    public final EventLogUiState $uiState;

    public EventLogEmptyItem(EventLogUiState eventLogUiState) {
        super(3);
        this.$uiState = eventLogUiState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.g(scope, "$this$item");
        // 81 keeps the bits 1, 16 and 64 of the flags argument. The body is skipped, and the
        // previous output kept, only when 16 alone of those is set and the composer reports it may
        // skip.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b composerMarker = c0_2.a_5;
            ConditionalDivider.showDivider(this.$uiState.isLoading, composer, 0);
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy measurePolicy = t_2.a(u.f_2.c, r0.a_2.a_3.l, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(o1_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(o1_2.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(o1_2.p_3);
            l1.g_2.m.getClass();
            Function0 factory = l1.g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda content = u_2.a(modifier);
            // Building the node requires an Applier. Otherwise f.b_2.o runs and throw null ends
            // the call with a NullPointerException before any node is started.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composer.startReusableNode();
            // On the first composition at this position a new node is created from factory. On
            // later recompositions the existing node is reused instead of being rebuilt.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // The measure policy, density and layout direction are written into the node one after
            // another, before the node's content is emitted on the next line.
            f.d_2.B(composer, measurePolicy, l1.g_2.a_2.e_4);
            f.d_2.B(composer, density, l1.g_2.a_2.d_4);
            f.d_2.B(composer, layoutDirection, l1.g_2.a_2.f);
            d0.c_2.a(0, content, f.g_2.a(composer, viewConfiguration, l1.g_2.a_2.g, composer), composer, 2058660585);
            h_2.d(x1_2.h(modifier, s_2.f(R.dimen.space_200, composer)), composer, 0);
            i6_2.b("Empty", x1_2.g(modifier), 0L, f.c_2.w(16), null, null, null, 0L, null, bridges.ComposeJvm.textAlign(3), 0L, 0, false, 0, 0, null, z_2.create(o1.b_2.a(R.color.primaryVariant, composer), 0L, null, null, null, 0L, null, null, 0L, 4194302), composer, 3126, 0, 65012);
            q0_2.a(composer);
        }
        return Unit.INSTANCE;
    }
}
