/*
 * Shows the video instructions screen for one video. It takes the video key from the vid argument
 * of the back stack entry and passes it, with the shared navigation controller, to
 * VideoInstructionsScreen.
 */
package app.guiding.nav;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import g0.c0_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class InstructionVideoDestination extends Lambda implements Function3 {
    public final NavController navController;

    public InstructionVideoDestination(NavController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
        g0.c0_2$b marker = c0_2.a_5;
        // The arguments may be absent, so both a null bundle and a missing vid key fall back to an
        // empty string. A route of InstructionVideo/abc yields abc.
        BaseBundle bundle = navBackStackEntry.getArguments();
        String string = bundle != null ? bundle.getString("vid") : null;
        if (string == null) {
            string = "";
        }
        VideoInstructionsScreenKt.VideoInstructionsScreen(this.navController, string, composer, 8);
        return Unit.INSTANCE;
    }
}
