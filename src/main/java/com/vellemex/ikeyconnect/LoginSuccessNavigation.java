/*
 * Callback for a successful login. invoke calls restartApp on the MainActivity given at
 * construction.
 */
package com.vellemex.ikeyconnect;

import qh.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoginSuccessNavigation extends Lambda implements Function0 {
    /**
     * The activity whose restartApp is called. This callback holds it for its whole lifetime.
     */
    public final MainActivity activity;

    public LoginSuccessNavigation(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        tj.a_2.a.a("Navigated onLoginSuccess");
        int pendingIntentFlags = MainActivity.pendingIntentFlags;
        this.activity.restartApp();
        throw null;
    }
}
