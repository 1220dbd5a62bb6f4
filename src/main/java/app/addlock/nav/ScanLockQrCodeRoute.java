/*
 * Composable navigation entry for scanning a lock's QR code. Each call obtains a
 * ScanLockQRCodeViewModel for the current ViewModelStoreOwner and draws ScanLockQrCodeScreen with
 * it, the NavController and the HomeViewModel captured at construction.
 */
package app.addlock.nav;

import androidx.lifecycle.ViewModelStoreOwner;

import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanLockQRCodeViewModel;
import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanLockQrCodeScreen;
import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

import g0.c0_2;
import g0.c0_2$b;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import account.flow.ComposeViewModelKt;

public final class ScanLockQrCodeRoute extends Lambda implements Function3 {
    /**
     * Held from construction and passed through unchanged on every call, so the screen works with
     * the caller's HomeViewModel rather than one obtained here.
     */
    public final HomeViewModel homeViewModel;
    public final androidx.navigation.NavController navController;

    public ScanLockQrCodeRoute(androidx.navigation.NavController navController, HomeViewModel homeViewModel) {
        super(3);
        this.navController = navController;
        this.homeViewModel = homeViewModel;
    }

    /**
     * No arguments are read and nothing is seeded, so the view model goes to the screen exactly as
     * provideViewModel returns it. A null entry still fails the check below, and a missing owner
     * throws before the screen is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        c0_2$b compositionInfo = c0_2.a_5;
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner current = z3.a_2.a(composer);
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ScanLockQRCodeViewModel scanLockQRCodeViewModel = (ScanLockQRCodeViewModel) ComposeViewModelKt.provideViewModel(current, composer, 564614654, ScanLockQRCodeViewModel.class, current, composer);
        ScanLockQrCodeScreen.Screen(scanLockQRCodeViewModel, this.navController, this.homeViewModel, null, composer, 584, 8);
        return Unit.INSTANCE;
    }
}
