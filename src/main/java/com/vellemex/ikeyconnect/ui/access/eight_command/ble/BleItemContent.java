/*
 * Builds one dropdown row from a pair of a number and a label. The untyped invoke casts and
 * forwards its arguments; the typed invoke either lets the composer skip to the group end or
 * passes only the label to i6_2.b, with R.color.primary fed into its style.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble;

import d0.i6_2;

import kotlin.Pair;
import dh.q_2;

import g0.c0_2;
import g0.c0_2$b;
import androidx.compose.runtime.Composer;

import qh.l_2;

import r1.z_2;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowScope;

public final class BleItemContent extends l_2 implements ph.q_2 {

    public final Pair<Integer, String> item;

    public BleItemContent(Pair<Integer, String> pair) {
        super(3);
        this.item = pair;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return q_2.a;
    }

    /**
     * Mask example: changed = 16 keeps 16 after & 81 and may skip; changed = 0 leaves 0, so the
     * label is always passed on.
     */
    public final void invoke(RowScope DropdownMenuItem, Composer composer, int changed) {
        // Nothing changed and the composer may skip this group
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        c0_2$b companion = c0_2.a_5;
        i6_2.b(this.item.getSecond(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                z_2.create(o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composer), 0L, null, null, null, 0L, null,
                null, 0L, 4194302), composer, 0, 0, 65534);
    }
}
