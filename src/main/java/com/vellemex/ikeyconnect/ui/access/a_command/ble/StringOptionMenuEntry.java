/*
 * Renders one dropdown row for a String-keyed option: invoke casts its three arguments to row
 * scope, Composer and int, then either skips the group or draws the pair's second element via
 * i6_2.b.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble;

import d0.i6_2;

import g0.c0_2;
import g0.c0_2$b;
import androidx.compose.runtime.Composer;

import ph.q_2;

import qh.k_2;
import qh.l_2;

import r1.z_2;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowScope;

public final class StringOptionMenuEntry extends l_2 implements q_2 {
    public final kotlin.Pair<String, String> item;

    public StringOptionMenuEntry(kotlin.Pair<String, String> item) {
        super(3);
        this.item = item;
    }

    @Override // ph.q_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope DropdownMenuItem = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        k_2.g(DropdownMenuItem, "$this$DropdownMenuItem");
        // Skip the item body when recomposition can be skipped
        if ((intValue & 0x51) == 16 && composer.getSkipping()) {
            // Reached only when bit 0x10 is the sole one set among 0x51 and the composer is
            // skipping: 0x10 & 0x51 = 16 skips, 0x11 & 0x51 = 17 draws.
            composer.skipToGroupEnd();
        } else {
            c0_2$b companion = c0_2.a_5;
            // The displayed text is the pair's second element; the style comes from z_2.create
            // seeded with R.color.primary, and the remaining arguments are fixed literals.
            i6_2.b(this.item.getSecond(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, z_2.create(o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.primary, composer), 0L, null, null, null, 0L, null, null, 0L, 4194302), composer, 0, 0, 65534);
        }
        return dh.q_2.a;
    }
}
