/*
 * Click callback for one String-keyed option: G() passes the pair's first element to onSelect and
 * returns q_2.a.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.wifi;

import dh.q_2;

import qh.l_2;

public final class StringOptionClickAction extends l_2 implements ph.a_2 {
    public final ph.l_2<String, q_2> onSelect;
    public final kotlin.Pair<String, String> item;

    public StringOptionClickAction(ph.l_2<? super String, q_2> preselect, kotlin.Pair<String, String> item) {
        super(0);
        // The cast holds because a callback accepting any supertype of String also accepts a
        // String.
        this.onSelect = (ph.l_2<String, q_2>) preselect;
        this.item = item;
    }

    @Override // ph.a_2
    public final Object G() {
        this.onSelect.invoke(this.item.getFirst());
        return q_2.a;
    }
}
