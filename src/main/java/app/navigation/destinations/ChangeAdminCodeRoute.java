/*
 * Navigation destination for the change-admin-code screen. invoke reads thingName and deviceType
 * from the back-stack entry's arguments and maps deviceType to an int with
 * ThingMappingKt.modelTypeCode. It then fetches a ChangeAdminCodeViewModel through
 * ComposeViewModelKt.provideViewModel, using the ViewModelStoreOwner read off the composer, and
 * seeds it once before rendering ChangeAdminCodeScreen with the controller. Seeding hands
 * InitConnectionStateCoroutine with Dispatchers.getIO() to w_2.w. Later compositions skip seeding
 * and go straight to rendering.
 */
package app.navigation.destinations;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import admincode.ChangeAdminCodeScreenKt;
import app.settings.admincode.InitConnectionStateCoroutine;

import c7.w_2;

import app.shared.j2_2;

import com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel;

import app.connection.ThingMappingKt;

import g0.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

import account.flow.ComposeViewModelKt;

public final class ChangeAdminCodeRoute extends Lambda implements Function3 {

    public final androidx.navigation.NavController navController;

    public ChangeAdminCodeRoute(androidx.navigation.NavController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Untyped Function3 entry point that casts to the typed overload. Any arguments other than
        // a NavBackStackEntry, a Composer and a Number throw ClassCastException here.
        invoke((NavBackStackEntry) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(NavBackStackEntry backStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        g0.c0_2$b marker = c0_2.a_5;
        String deviceTypeName = "";
        BaseBundle arguments = backStackEntry.getArguments();
        String thingName;
        // A missing bundle or key falls back to "", so thingName is never null below.
        if (arguments == null || (thingName = arguments.getString("thingName")) == null) {
            thingName = "";
        }
        if (arguments != null) {
            String value = arguments.getString("deviceType");
            if (value != null) {
                deviceTypeName = value;
            }
        }
        int modelTypeCode = ThingMappingKt.modelTypeCode(deviceTypeName);
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner owner = z3.a_2.a(composer);
        // A null owner aborts composition with IllegalStateException before any view model is
        // requested.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ChangeAdminCodeViewModel changeAdminCodeViewModel = (ChangeAdminCodeViewModel) ComposeViewModelKt.provideViewModel(owner,
                composer, 564614654, ChangeAdminCodeViewModel.class, owner, composer);
        // Initialise only once per view model instance
        if (changeAdminCodeViewModel.currentCode == null) {
            tj.a_2.a.a("ChangeAdminCodeViewModel init: " + thingName);
            // currentCode receives thingName, which is never null, so once it is set the null
            // check above keeps this block from running again for the same view model. This holds
            // even when thingName is "". codeLength takes the mapped deviceType code.
            changeAdminCodeViewModel.currentCode = thingName;
            changeAdminCodeViewModel.codeLength = modelTypeCode;
            w_2.w(j2_2.j(changeAdminCodeViewModel), Dispatchers.getIO(), null,
                    new InitConnectionStateCoroutine(changeAdminCodeViewModel, thingName), 2);
        }
        // Rendered on every composition, seeded or not, with the view model and controller passed
        // straight through.
        ChangeAdminCodeScreenKt.ChangeAdminCodeScreen(changeAdminCodeViewModel, this.navController, null, composer,
                72, 4);
    }
}
