/*
 * Shows the QR code scanning screen, the only guiding destination here that needs a view model. It
 * finds the current ViewModelStoreOwner from the composition and fails if none exists. It then
 * obtains a ScanQRCodeViewModel for that owner through provideViewModel and passes it, with the
 * navigation controller, to ScanQRCodeScreen.
 */
package app.guiding.nav;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.vellemex.ikeyconnect.ui.guiding.ScanQRCodeScreenKt;
import com.vellemex.ikeyconnect.ui.guiding.ScanQRCodeViewModel;

import g0.c0_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import account.flow.ComposeViewModelKt;

public final class ScanQRCodeDestination extends Lambda implements Function3 {
    public final NavController navController;

    public ScanQRCodeDestination(NavController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        Intrinsics.checkNotNullParameter((NavBackStackEntry) obj, "backStackEntry");
        g0.c0_2$b marker = c0_2.a_5;
        composer.startReplaceableGroup(-550968255);
        // The owner lookup depends on the composer, so it must run inside composition. A null
        // result means no owner was provided, and the call throws IllegalStateException instead of
        // building the screen.
        ViewModelStoreOwner viewModelStoreOwner = z3.a_2.a(composer);
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ScanQRCodeViewModel scanQRCodeViewModel = (ScanQRCodeViewModel) ComposeViewModelKt.provideViewModel(viewModelStoreOwner, composer, 564614654, ScanQRCodeViewModel.class, viewModelStoreOwner, composer);
        ScanQRCodeScreenKt.ScanQRCodeScreen(scanQRCodeViewModel, this.navController, composer, 72);
        return Unit.INSTANCE;
    }
}
