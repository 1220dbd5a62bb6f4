/*
 * Composable navigation entry for the pairing step. It reads one identifier argument and obtains a
 * PairingViewModel. It seeds the view model through initV3 or init, depending on isSixteenChars,
 * and draws PairingScreen with the NavController given to the constructor.
 */
package app.addlock.nav;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModelStoreOwner;

import com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingScreen;
import com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel;

import app.ble.codec.BytesKt;

import g0.c0_2;
import g0.c0_2$b;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import account.flow.ComposeViewModelKt;

public final class PairingRoute extends Lambda implements Function3 {
    public final androidx.navigation.NavController navController;

    public PairingRoute(androidx.navigation.NavController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
        c0_2$b compositionInfo = c0_2.a_5;
        BaseBundle arguments = navBackStackEntry.getArguments();
        String identifier;
        // A missing bundle or key gives "", which isSixteenChars then judges like any other
        // string.
        if (arguments == null || (identifier = arguments.getString("identifier")) == null) {
            identifier = "";
        }
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner current = z3.a_2.a(composer);
        if (current == null) {
            // With no owner, composition fails here and no screen is drawn.
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        PairingViewModel pairingViewModel = (PairingViewModel) ComposeViewModelKt.provideViewModel(current, composer, 564614654, PairingViewModel.class, current, composer);
        // The two paths check different fields: initV3 runs only while uuid is null, and init only
        // while macAddress is null. No replaceable group wraps these branches, unlike the
        // installation routes.
        if (BytesKt.isSixteenChars(identifier)) {
            if (pairingViewModel.uuid == null) {
                pairingViewModel.initV3(identifier);
                Unit unit = Unit.INSTANCE;
            }
        } else if (pairingViewModel.macAddress == null) {
            pairingViewModel.init(identifier);
            Unit unit2 = Unit.INSTANCE;
        }
        // The same call serves both paths, and the identifier is not passed to the screen, so the
        // screen gets it only through the seeded view model.
        PairingScreen.Screen(pairingViewModel, this.navController, null, composer, 72, 4);
        return Unit.INSTANCE;
    }
}
