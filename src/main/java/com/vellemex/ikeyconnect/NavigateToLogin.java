/*
 * Callback for navigating to login. It holds no reference, so it is shared through INSTANCE, and
 * invoke changes no state before returning Unit.
 */
package com.vellemex.ikeyconnect;

import kotlin.Unit;

import qh.Lambda;

import kotlin.jvm.functions.Function0;

public final class NavigateToLogin extends Lambda implements Function0 {
    public static final NavigateToLogin INSTANCE = new NavigateToLogin();

    public NavigateToLogin() {
        super(0);
    }

    @Override
    public final Object invoke() {
        tj.a_2.a.a("Navigated toLogin");
        return Unit.INSTANCE;
    }
}
