/*
 * Builds the content of the WiFiSetting route. It reads one identifier argument, looks up a
 * PairingViewModel, and stores the identifier as either its macAddress or its invitationToken
 * depending on BytesKt.isSixteenChars, then renders PairingRoute with the NavController.
 */
package app.navigation.destinations;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.ble.codec.BytesKt;
import app.viewmodel.ViewModelStoreOwnerLocal;

import account.flow.ComposeViewModelKt;

import com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingScreen;
import com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Represents the destination for WiFi settings in the settings navigation graph.
 */
public final class WiFiSettingDestination extends Lambda<Unit> implements Function3<NavBackStackEntry, Composer, Integer, Unit> {
    public final NavController navController;

    public WiFiSettingDestination(NavController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public Unit invoke(NavBackStackEntry backStackEntry, Composer composer, Integer num) {
        invoke(backStackEntry, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(NavBackStackEntry backStackEntry, Composer composer, int changed) {
        String argument;
        String identifier;
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        Bundle bundle = backStackEntry.getArguments();
        if (bundle != null && (argument = bundle.getString("identifier")) != null) {
            identifier = argument;
        } else {
            // Absent bundle or key gives "", which still goes through the isSixteenChars check
            // below.
            identifier = "";
        }
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner localViewModelStoreOwner = ViewModelStoreOwnerLocal.getCurrent(composer);
        if (localViewModelStoreOwner != null) {
            // Each recomposition gets the same instance while the store owner lives, which is why
            // the null checks below are enough to write each field once.
            PairingViewModel pairingViewModel = (PairingViewModel) ComposeViewModelKt.provideViewModel(localViewModelStoreOwner, composer, 564614654, PairingViewModel.class, localViewModelStoreOwner, composer);
            // The identifier is either a MAC address or an invitation token.
            if (BytesKt.isSixteenChars(identifier)) {
                if (pairingViewModel.macAddress == null) {
                    pairingViewModel.setMacAddress(identifier);
                }
            } else if (pairingViewModel.invitationToken == null) {
                pairingViewModel.setInvitationToken(identifier);
            }
            // Rendered on every composition, with null passed as the third argument.
            PairingScreen.PairingRoute(pairingViewModel, this.navController, null, composer, 72, 4);
            return;
        }
        // Thrown when no ViewModelStoreOwner is present in the composition.
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
    }
}
