/*
 * Zero-argument dismiss action that runs the wrapped callback and returns q_2.a, discarding the
 * callback's own return value.
 */
package com.vellemex.ikeyconnect.ui.account_management;

import dh.q_2;

import ph.a_2;

import qh.l_2;

public final class ForwardDismissAction extends l_2 implements a_2 {
    public final a_2<q_2> callback;

    public ForwardDismissAction(a_2<q_2> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object G() {
        this.callback.G();
        return q_2.a;
    }
}
