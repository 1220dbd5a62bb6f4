/*
 * Zero-argument click action that runs the wrapped callback and returns q_2.a, discarding whatever
 * the callback itself returns.
 */
package com.vellemex.ikeyconnect.ui.account_management;

import dh.q_2;

import ph.a_2;

import qh.l_2;

public final class ForwardClickAction extends l_2 implements a_2 {
    public final a_2<q_2> callback;

    public ForwardClickAction(a_2<q_2> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object G() {
        this.callback.G();
        return q_2.a;
    }
}
