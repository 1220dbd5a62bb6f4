/*
 * Holds a callback and a string pair. Calling G passes the pair's first string to onSelect and
 * returns q_2.a, so the second string never reaches the callback.
 */
package com.vellemex.ikeyconnect.ui.access.d_command;

import kotlin.Pair;
import dh.q_2;

import qh.l_2;

public final class SelectItemAction extends l_2 implements ph.a_2 {
    public final ph.l_2<String, q_2> onSelect;

    public final Pair<String, String> item;

    public SelectItemAction(ph.l_2<? super String, q_2> onSelect, Pair<String, String> item) {
        super(0);
        this.onSelect = (ph.l_2<String, q_2>) onSelect;
        this.item = item;
    }

    @Override
    public final Object G() {
        this.onSelect.invoke(this.item.getFirst());
        return q_2.a;
    }
}
