/*
 * Composable navigation entry for the admin-code step of adding a lock. Each call reads thingName
 * and deviceType from the back stack entry's arguments and turns deviceType into an int with
 * modelTypeCode. It then obtains an AdminCodeViewModel for the current ViewModelStoreOwner, seeds
 * it on first use and draws AdminCodeScreen with the NavController and HomeViewModel given to the
 * constructor.
 */
package app.addlock.nav;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModelStoreOwner;

import bi.t0_2;

import c7.w_2;

import app.shared.j2_2;

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeScreen;
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel;
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.InitAdminCodeFlow;
import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

import g0.c0_2;
import g0.c0_2$b;

import app.connection.ThingMappingKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

import account.flow.ComposeViewModelKt;

public final class AdminCodeRoute extends Lambda implements Function3 {
    public final HomeViewModel homeViewModel;
    public final androidx.navigation.NavController navController;

    public AdminCodeRoute(androidx.navigation.NavController navController, HomeViewModel homeViewModel) {
        super(3);
        this.navController = navController;
        this.homeViewModel = homeViewModel;
    }

    /**
     * Takes the back stack entry, the composer and an int. A null entry makes
     * checkNotNullParameter throw before any argument is read. The call can repeat on every
     * recomposition, so the seeding below sits behind a null check on the view model.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
        c0_2$b compositionInfo = c0_2.a_5;
        String deviceType = "";
        BaseBundle arguments = navBackStackEntry.getArguments();
        String thingName;
        // A missing bundle and a missing key both give "", so thingName is never null. That
        // matters below, because a non-null currentCode is what stops the seeding from running
        // twice.
        if (arguments == null || (thingName = arguments.getString("thingName")) == null) {
            thingName = "";
        }
        if (arguments != null) {
            String string = arguments.getString("deviceType");
            if (string != null) {
                deviceType = string;
            }
        }
        // With no deviceType argument, "" is what reaches modelTypeCode.
        int modelTypeCode = ThingMappingKt.modelTypeCode(deviceType);
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner current = z3.a_2.a(composer);
        // With no owner the view model cannot be obtained, so composition stops with an
        // IllegalStateException and no screen is drawn.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        AdminCodeViewModel adminCodeViewModel = (AdminCodeViewModel) ComposeViewModelKt.provideViewModel(current, composer, 564614654, AdminCodeViewModel.class, current, composer);
        // First use only: currentCode starts null and this block sets it to thingName, which is ""
        // at worst. Later recompositions with the same view model skip the log, the two field
        // writes and the InitAdminCodeFlow handed to w_2.w.
        if (adminCodeViewModel.currentCode == null) {
            Logger2.shared.log("AdminCodeViewModel " + thingName + " " + modelTypeCode);
            adminCodeViewModel.currentCode = thingName;
            adminCodeViewModel.pendingCodeIndex = modelTypeCode;
            w_2.w(j2_2.j(adminCodeViewModel), t0_2.b, null, new InitAdminCodeFlow(adminCodeViewModel, thingName, modelTypeCode, null), 2);
            Unit unit = Unit.INSTANCE;
        }
        AdminCodeScreen.Screen(adminCodeViewModel, this.navController, this.homeViewModel, composer, 584);
        return Unit.INSTANCE;
    }
}
