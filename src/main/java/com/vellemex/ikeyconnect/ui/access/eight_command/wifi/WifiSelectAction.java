/*
 * Binds a numeric key to a selection callback. G passes the pair's Integer first element to
 * onSelect unchanged, with null passed through, ignores the label, and returns q_2.a.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi;

import kotlin.Pair;
import dh.q_2;

import qh.l_2;

public final class WifiSelectAction extends l_2 implements ph.a_2 {
    public final ph.l_2<Integer, q_2> onSelect;
    public final Pair<Integer, String> item;

    public WifiSelectAction(ph.l_2<? super Integer, q_2> onSelect, Pair<Integer, String> item) {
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
