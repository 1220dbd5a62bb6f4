/*
 * Draws a group's sticky header in the event log list. The captured title string is passed to
 * i6_2.b with R.color.primary, a size built from 16, and a modifier chain built from R.color.white
 * and 8.
 */
package com.vellemex.ikeyconnect.ui.settings.event_log;

import androidx.activity.r_2;
import androidx.activity.s_2;

import bridges.ComposeJvm;

import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import g0.c0_2;
import g0.c0_2$b;

import kotlin.jvm.functions.Function3;

import qh.Intrinsics;
import qh.Lambda;

import u.x1_2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

public final class EventLogStickyHeaderContent extends Lambda implements Function3 {
    /**
     * The map key of the group this header belongs to, supplied by EventLogListContent for each
     * entry.
     */
    public final String $title;

    public EventLogStickyHeaderContent(String title) {
        super(3);
        this.$title = title;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.g(scope, "$this$stickyHeader");
        // Uses the same skip rule as the list's other item lambdas: when the masked flags equal 16
        // and the composer may skip, the header is not redrawn.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            c0_2$b composerMarker = c0_2.a_5;
            long fontSize = f.c_2.w(16);
            Modifier modifier = r_2.r(s_2.c(x1_2.g(Modifier.Companion), o1.b_2.a(R.color.white, composer)), 8);
            i6_2.b(this.$title, modifier, o1.b_2.a(R.color.primary, composer), fontSize, null, null, null, 0L, null, ComposeJvm.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
        }
        return Unit.INSTANCE;
    }
}
