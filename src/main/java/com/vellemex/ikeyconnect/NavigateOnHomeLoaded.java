/*
 * Callback run once the home screen has loaded. invoke sets the activity's isSignIn flag to true,
 * the state that NavigateLogOut later resets to false.
 */
package com.vellemex.ikeyconnect;

import kotlin.Unit;

import qh.Lambda;

import kotlin.jvm.functions.Function0;

public final class NavigateOnHomeLoaded extends Lambda implements Function0 {
    public final MainActivity activity;

    public NavigateOnHomeLoaded(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        tj.a_2.a.a("Navigated onHomeLoaded");
        this.activity.isSignIn = true;
        return Unit.INSTANCE;
    }
}
