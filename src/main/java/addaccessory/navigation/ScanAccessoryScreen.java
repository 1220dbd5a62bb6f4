/*
 * Destination for the QR-scan route. It reads bindThingName from the back stack entry, with an
 * empty string when it is missing. It gets a ScanAccessoryQRCodeViewModel from the composition's
 * ViewModelStoreOwner and draws the scan screen with the NavController and HomeViewModel captured
 * when the graph was built. There is no once-only guard, so the argument is written into the view
 * model on every call.
 */
package addaccessory.navigation;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.vellemex.ikeyconnect.ui.add_accessory.scan_qrcode.ScanAccessoryQRCodeScreenKt;
import com.vellemex.ikeyconnect.ui.add_accessory.scan_qrcode.ScanAccessoryQRCodeViewModel;
import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

import g0.c0_2;
import g0.c0_2$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import account.flow.ComposeViewModelKt;

/**
 * A three-argument destination lambda holding the NavController and HomeViewModel that the scan
 * screen needs.
 */
public final class ScanAccessoryScreen extends Lambda implements Function3 {
    public final NavController navController;
    public final HomeViewModel homeViewModel;

    public ScanAccessoryScreen(NavController navController, HomeViewModel homeViewModel) {
        super(3);
        this.navController = navController;
        this.homeViewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The parameter-check name here is "it"; only the message of a null failure is affected.
        Intrinsics.checkNotNullParameter(entry, "it");
        c0_2$b composerMarker = c0_2.a_5;
        BaseBundle arguments = entry.getArguments();
        String bindThingName;
        if (arguments == null || (bindThingName = arguments.getString("bindThingName")) == null) {
            bindThingName = "";
        }
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner owner = z3.a_2.a(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        ScanAccessoryQRCodeViewModel viewModel = (ScanAccessoryQRCodeViewModel) ComposeViewModelKt.provideViewModel(owner,
                composer, 564614654, ScanAccessoryQRCodeViewModel.class, owner, composer);
        // Written on every invocation without a guard, so the view model always holds the current
        // route's bindThingName, even if it had a different value before.
        viewModel.bindThingName = bindThingName;
        ScanAccessoryQRCodeScreenKt.ScanAccessoryQRCodeScreen(viewModel, navController, homeViewModel, null,
                composer, 584, 8);
        return Unit.INSTANCE;
    }
}
