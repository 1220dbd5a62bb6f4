/*
 * Builds the content of the SettingScan route. It reads macAddress and changeWifi from the back
 * stack entry, looks up a ScanLockQRCodeViewModel from the current ViewModelStoreOwner, and
 * renders ScanLockQrCodeRoute with the NavController and the HomeViewModel supplied by the
 * settings graph. Unlike the other settings destinations, it writes both values to the view model
 * on every composition, with no null guard.
 */
package app.navigation.destinations;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.viewmodel.ViewModelStoreOwnerLocal;

import account.flow.ComposeViewModelKt;

import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanLockQRCodeViewModel;
import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanLockQrCodeScreen;
import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Represents the destination for scanning a QR code in the settings navigation graph.
 */
public final class SettingScanDestination extends Lambda<Unit> implements Function3<NavBackStackEntry, Composer, Integer, Unit> {
    public final NavController navController;
    /**
     * View model supplied by the graph and passed unchanged to the route.
     */
    public final HomeViewModel homeViewModel;

    public SettingScanDestination(NavController navController, HomeViewModel homeViewModel) {
        super(3);
        this.navController = navController;
        this.homeViewModel = homeViewModel;
    }

    @Override
    public Unit invoke(NavBackStackEntry backStackEntry, Composer composer, Integer num) {
        invoke(backStackEntry, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(NavBackStackEntry backStackEntry, Composer composer, int changed) {
        String argument;
        String macAddress;
        Object changeWifi;
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        Bundle bundle = backStackEntry.getArguments();
        if (bundle != null && (argument = bundle.getString("macAddress")) != null) {
            macAddress = argument;
        } else {
            macAddress = "";
        }
        // changeWifi is held as an Object because it is either the string argument or, when that
        // is absent, Boolean.FALSE.
        if (bundle != null) {
            changeWifi = bundle.getString("changeWifi");
        } else {
            changeWifi = null;
        }
        if (changeWifi == null) {
            changeWifi = Boolean.FALSE;
        }
        // Only the exact string "true" yields true; "True", "1", an empty string or the
        // Boolean.FALSE fallback all yield false.
        boolean isChangeWifi = Intrinsics.areEqual(changeWifi, "true");
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner localViewModelStoreOwner = ViewModelStoreOwnerLocal.getCurrent(composer);
        if (localViewModelStoreOwner != null) {
            ScanLockQRCodeViewModel viewModel = (ScanLockQRCodeViewModel) ComposeViewModelKt.provideViewModel(localViewModelStoreOwner, composer, 564614654, ScanLockQRCodeViewModel.class, localViewModelStoreOwner, composer);
            // Called on every recomposition, so any value set elsewhere on these fields is
            // replaced by the navigation arguments each time.
            viewModel.setMacAddress(macAddress);
            viewModel.setChangeWifi(isChangeWifi);
            ScanLockQrCodeScreen.ScanLockQrCodeRoute(viewModel, this.navController, this.homeViewModel, null, composer, 584, 8);
            return;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
    }
}
