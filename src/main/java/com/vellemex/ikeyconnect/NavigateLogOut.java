/*
 * Logout callback. invoke sets the activity's isSignIn flag to false, undoing what
 * NavigateOnHomeLoaded sets, and returns Unit.
 */
package com.vellemex.ikeyconnect;

import kotlin.Unit;

import qh.Lambda;

import kotlin.jvm.functions.Function0;

public final class NavigateLogOut extends Lambda implements Function0 {
    public final MainActivity activity;

    public NavigateLogOut(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        tj.a_2.a.a("Navigated logOut");
        this.activity.isSignIn = false;
        return Unit.INSTANCE;
    }
}
