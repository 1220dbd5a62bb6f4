/*
 * Destination for the scan-permission route. It reads bindThingName and the isAfterAddLock flag,
 * gets a ScanAccessoryQRCodeViewModel, and writes both values into it on every call. It then draws
 * the permission screen and passes it a new ScanResultNavigator. That navigator captures the flag,
 * the NavController, the view model and the onScanned callback, and so decides where the flow goes
 * once the scan is done.
 */
package addaccessory.navigation;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.vellemex.ikeyconnect.ui.add_accessory.scan_qrcode.ScanAccessoryQRCodeViewModel;
import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

import g0.c0_2;
import g0.c0_2$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.accessory.scan.ScanAccessoryPermissionScreenKt;

import account.flow.ComposeViewModelKt;

/**
 * A three-argument destination lambda; onScanned is not used directly here but handed on to
 * ScanResultNavigator.
 */
public final class ScanPermissionScreen extends Lambda implements Function3 {
    public final NavController navController;
    public final HomeViewModel homeViewModel;
    public final Function1<String, Unit> onScanned;

    public ScanPermissionScreen(NavController navController, HomeViewModel homeViewModel,
            Function1<? super String, Unit> onScanned) {
        super(3);
        this.navController = navController;
        this.homeViewModel = homeViewModel;
        this.onScanned = (Function1<String, Unit>) onScanned;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        c0_2$b composerMarker = c0_2.a_5;
        BaseBundle arguments = entry.getArguments();
        String bindThingName;
        if (arguments == null || (bindThingName = arguments.getString("bindThingName")) == null) {
            bindThingName = "";
        }
        String afterAddLockArg;
        boolean isAfterAddLock;
        if (arguments != null && (afterAddLockArg = arguments.getString("isAfterAddLock")) != null) {
            // parseBoolean ignores case, so "TRUE" gives true while "yes" gives false. This
            // differs from the exact "true" match used for changeWifi in the Wi-Fi screens.
            isAfterAddLock = Boolean.parseBoolean(afterAddLockArg);
        } else {
            isAfterAddLock = false;
        }
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner owner = z3.a_2.a(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        ScanAccessoryQRCodeViewModel viewModel = (ScanAccessoryQRCodeViewModel) ComposeViewModelKt.provideViewModel(owner,
                composer, 564614654, ScanAccessoryQRCodeViewModel.class, owner, composer);
        viewModel.bindThingName = bindThingName;
        // Called on every invocation with the current flag, so it tracks the route argument and
        // not only the first value.
        viewModel.setInitialized(isAfterAddLock);
        NavController controller = this.navController;
        ScanAccessoryPermissionScreenKt.ScanAccessoryPermissionScreen(viewModel, controller, homeViewModel,
                new ScanResultNavigator(isAfterAddLock, controller, viewModel, this.onScanned), composer, 584);
        return Unit.INSTANCE;
    }
}
