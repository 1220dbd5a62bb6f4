/*
 * Same as BleSelectAction: G hands the pair's Integer key to onSelect without unboxing it, so a
 * null key reaches the callback as null. The String label is never read.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble;

import kotlin.Pair;
import dh.q_2;

import qh.l_2;

public final class BleSelectAltAction extends l_2 implements ph.a_2 {
    public final ph.l_2<Integer, q_2> onSelect;

    public final Pair<Integer, String> item;

    public BleSelectAltAction(ph.l_2<? super Integer, q_2> onSelect, Pair<Integer, String> item) {
        super(0);
        this.onSelect = (ph.l_2<Integer, q_2>) onSelect;
        this.item = item;
    }

    @Override
    public final Object G() {
        this.onSelect.invoke(this.item.getFirst());
        return q_2.a;
    }
}
