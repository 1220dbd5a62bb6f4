/*
 * Composable content for MainActivity. invoke either skips recomposition or sets up the app
 * navigation graph with five navigation callbacks. Three of those callbacks hold this activity so
 * they can restart it or change its sign-in flag.
 */
package com.vellemex.ikeyconnect;

import androidx.navigation.Navigator;

import c4.q_2;

import g0.c0_2;
import androidx.compose.runtime.Composer;

import app.connection.AppNavGraphKt;

import kotlin.jvm.functions.Function2;

import qh.Lambda;

import kotlin.Unit;

public final class MainContent extends Lambda implements Function2 {
    public final MainActivity activity;

    public MainContent(MainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final Composer composerValue = (Composer)composer;
        // Example: changed = 2 gives 2 & 0xb = 2, so the group is skipped when the composer allows
        // it. Changed = 3 gives 3, so the graph is set up again.
        if((((Number)changed).intValue() & 0xb) == 2 && composerValue.getSkipping()) {
            composerValue.skipToGroupEnd();
        }
        else {
            g0.c0_2$b companion = c0_2.a_5;
            final MainActivity activity = this.activity;
            AppNavGraphKt.SetupNavGraph(q_2.c(new Navigator[0], composerValue), new LoginSuccessNavigation(activity), NavigateToHome.INSTANCE, NavigateToLogin.INSTANCE, new NavigateLogOut(activity), new NavigateOnHomeLoaded(activity), composerValue, 3464);
        }
        return Unit.INSTANCE;
    }
}
