/*
 * Click callback bound to one Integer-keyed option: G() gives the pair's first element to onSelect
 * and returns q_2.a.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.wifi;

import dh.q_2;

import qh.l_2;

public final class IntOptionClickAction extends l_2 implements ph.a_2 {
    public final ph.l_2<Integer, q_2> onSelect;
    public final kotlin.Pair<Integer, String> item;

    public IntOptionClickAction(ph.l_2<? super Integer, q_2> preselect, kotlin.Pair<Integer, String> item) {
        super(0);
        // Narrowing the wildcard holds because a callback over any supertype of Integer can take
        // an Integer.
        this.onSelect = (ph.l_2<Integer, q_2>) preselect;
        this.item = item;
    }

    @Override // ph.a_2
    public final Object G() {
        this.onSelect.invoke(this.item.getFirst());
        return q_2.a;
    }
}
