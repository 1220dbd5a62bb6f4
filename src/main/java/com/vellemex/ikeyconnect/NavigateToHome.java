/*
 * Callback for navigating to home. It holds no activity, so one shared INSTANCE serves every
 * caller, and invoke changes no state before returning Unit.
 */
package com.vellemex.ikeyconnect;

import kotlin.Unit;

import qh.Lambda;

import kotlin.jvm.functions.Function0;

public final class NavigateToHome extends Lambda implements Function0 {
    public static final NavigateToHome INSTANCE = new NavigateToHome();

    public NavigateToHome() {
        super(0);
    }

    @Override
    public final Object invoke() {
        tj.a_2.a.a("Navigated toHome");
        return Unit.INSTANCE;
    }
}
