/*
 * Composable navigation entry for the installation instructions, built the same way as
 * InstallationGuideRoute but drawing InstallationInstructionsScreen.Screen. It reads identifier
 * and deviceModel, obtains an InstallationInstructionsViewModel and chooses the initV3 path or the
 * init path by isSixteenChars. Each path seeds the view model only while its own guard field is
 * null.
 */
package app.addlock.nav;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModelStoreOwner;

import com.vellemex.ikeyconnect.ui.add_lock.installation.InstallationInstructionsScreen;
import com.vellemex.ikeyconnect.ui.add_lock.installation.InstallationInstructionsViewModel;

import app.ble.codec.BytesKt;

import g0.c0_2;
import g0.c0_2$b;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import account.flow.ComposeViewModelKt;

public final class InstallationInstructionsRoute extends Lambda implements Function3 {
    public final androidx.navigation.NavController navController;

    public InstallationInstructionsRoute(androidx.navigation.NavController navController) {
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
        // A missing bundle or key yields "", and deviceModel below does the same, so the screen
        // never receives a null deviceModel.
        if (arguments == null || (identifier = arguments.getString("identifier")) == null) {
            identifier = "";
        }
        String deviceModel;
        if (arguments == null || (deviceModel = arguments.getString("deviceModel")) == null) {
            deviceModel = "";
        }
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner current = z3.a_2.a(composer);
        // With no owner, the IllegalStateException is thrown before any group below is opened.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        InstallationInstructionsViewModel installationInstructionsViewModel = (InstallationInstructionsViewModel) ComposeViewModelKt.provideViewModel(current, composer, 564614654, InstallationInstructionsViewModel.class, current, composer);
        if (BytesKt.isSixteenChars(identifier)) {
            // The group keys differ from those in InstallationGuideRoute and from each other, so
            // the two branches stay distinct groups within this composable.
            composer.startReplaceableGroup(-1912507497);
            // Guarded by uuid on this path and by macAddress on the other. A view model seeded
            // through one path is still open to seeding through the other if a later identifier is
            // classified differently.
            if (installationInstructionsViewModel.uuid == null) {
                installationInstructionsViewModel.initV3(identifier);
                Unit unit = Unit.INSTANCE;
            }
            InstallationInstructionsScreen.Screen(installationInstructionsViewModel, navController, null, deviceModel, identifier, null, composer, 72, 36);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1912507179);
            if (installationInstructionsViewModel.macAddress == null) {
                installationInstructionsViewModel.init(identifier);
                Unit unit2 = Unit.INSTANCE;
            }
            // The identifier is passed third with null fifth, the reverse of the branch above, and
            // the final int is 48 instead of 36.
            InstallationInstructionsScreen.Screen(installationInstructionsViewModel, navController, identifier, deviceModel, null, null, composer, 72, 48);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
