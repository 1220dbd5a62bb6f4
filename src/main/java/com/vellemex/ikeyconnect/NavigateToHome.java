package com.vellemex.ikeyconnect;

import dh.Unit;

import qh.Lambda;

import ph.Function0;

/**
 * Stateless, so one shared instance serves every navigation graph.
 */
public final class NavigateToHome extends Lambda implements Function0 {
    public static final NavigateToHome INSTANCE = new NavigateToHome();

    public NavigateToHome() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Only logs. Reaching home changes no activity state.
        tj.a_2.a.a("Navigated toHome");
        return Unit.INSTANCE;
    }
}
