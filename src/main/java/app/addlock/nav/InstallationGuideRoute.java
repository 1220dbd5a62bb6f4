/*
 * Composable navigation entry for the installation guide. isSixteenChars classifies the identifier
 * argument: accepted values go through initV3, guarded by uuid, and others go through init,
 * guarded by macAddress. Both paths then call InstallationGuideScreen with deviceModel. The
 * identifier goes in a different argument position on each path, with null in the other.
 */
package app.addlock.nav;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModelStoreOwner;

import com.vellemex.ikeyconnect.ui.add_lock.installation.InstallationInstructionsViewModel;

import app.ble.codec.BytesKt;

import g0.c0_2;
import g0.c0_2$b;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import installguide.InstallationGuideScreenKt;

import account.flow.ComposeViewModelKt;

public final class InstallationGuideRoute extends Lambda implements Function3 {
    public final androidx.navigation.NavController navController;

    public InstallationGuideRoute(androidx.navigation.NavController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.navigation.NavController navController = this.navController;
        androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
        c0_2$b compositionInfo = c0_2.a_5;
        BaseBundle arguments = navBackStackEntry.getArguments();
        String identifier;
        // A missing bundle or key gives "". That value still goes through isSixteenChars and, if
        // rejected, is passed to init. deviceModel falls back the same way.
        if (arguments == null || (identifier = arguments.getString("identifier")) == null) {
            identifier = "";
        }
        String deviceModel;
        if (arguments == null || (deviceModel = arguments.getString("deviceModel")) == null) {
            deviceModel = "";
        }
        composer.startReplaceableGroup(-550968255);
        // With no ViewModelStoreOwner, composition fails here with an IllegalStateException before
        // any branch runs.
        ViewModelStoreOwner current = z3.a_2.a(composer);
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        InstallationInstructionsViewModel installationInstructionsViewModel = (InstallationInstructionsViewModel) ComposeViewModelKt.provideViewModel(current, composer, 564614654, InstallationInstructionsViewModel.class, current, composer);
        // Each branch opens its own replaceable group with a distinct key and closes it after the
        // screen call. This keeps the two layouts apart in the composition if a later call takes
        // the other path.
        if (BytesKt.isSixteenChars(identifier)) {
            composer.startReplaceableGroup(-1912506437);
            // initV3 is skipped while uuid is non-null, so recompositions don't repeat it once
            // uuid holds a value. The else path checks macAddress instead.
            if (installationInstructionsViewModel.uuid == null) {
                installationInstructionsViewModel.initV3(identifier);
                Unit unit = Unit.INSTANCE;
            }
            // The identifier goes in the fifth argument with null in the third. The else branch
            // swaps those two, and its final int is 48 instead of 36.
            InstallationGuideScreenKt.InstallationGuideScreen(installationInstructionsViewModel, navController, null, deviceModel, identifier, null, composer, 72, 36);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1912506108);
            if (installationInstructionsViewModel.macAddress == null) {
                installationInstructionsViewModel.init(identifier);
                Unit unit2 = Unit.INSTANCE;
            }
            InstallationGuideScreenKt.InstallationGuideScreen(installationInstructionsViewModel, navController, identifier, deviceModel, null, null, composer, 72, 48);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
