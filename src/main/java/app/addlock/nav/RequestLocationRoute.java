/*
 * Renders the request-location destination for one back-stack entry. It reads the thingName and
 * deviceType path arguments, obtains a RequestLocationViewModel for the current owner, seeds it
 * once, then draws RequestLocationScreen with the shared NavController. Seeding is guarded by
 * lockName being null, so recompositions reuse the view model already initialised.
 */
package app.addlock.nav;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.location.InitLockLambda;
import app.shared.ViewModelScopeKt;
import app.connection.ThingMappingKt;
import account.flow.ComposeViewModelKt;

import bi.t0_2;

import c7.w_2;

import com.vellemex.ikeyconnect.ui.add_lock.request_location.RequestLocationScreenKt;
import com.vellemex.ikeyconnect.ui.add_lock.request_location.RequestLocationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestLocationRoute extends Lambda implements Function3 {
    public final NavController navController;

    public RequestLocationRoute(NavController navController) {
        super(3);
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");

        // The bundle or either key may be absent; each missing value becomes an empty string
        // rather than null, so the init step below always gets a non-null name and device type.
        BaseBundle arguments = navBackStackEntry.getArguments();
        String string = arguments != null ? arguments.getString("thingName") : null;
        if (string == null) {
            string = "";
        }
        String string2 = arguments != null ? arguments.getString("deviceType") : null;
        if (string2 == null) {
            string2 = "";
        }
        int modelTypeCode = ThingMappingKt.modelTypeCode(string2);
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner viewModelStoreOwner = z3.a_2.a(composer);
        // When no owner is returned there is nowhere to keep the view model, so the else branch
        // throws IllegalStateException instead of drawing the screen.
        if (viewModelStoreOwner != null) {
            RequestLocationViewModel requestLocationViewModel = (RequestLocationViewModel)ComposeViewModelKt.provideViewModel(viewModelStoreOwner, composer, 564614654, RequestLocationViewModel.class, viewModelStoreOwner, composer);
            // lockName and errorCode are set before the InitLockLambda work goes to w_2.w, so a
            // later recomposition finds lockName non-null and skips this block. An empty thingName
            // still counts as set, because "" is not null.
            if (requestLocationViewModel.lockName == null) {
                tj.a_2.a.a("init: " + string + ", " + modelTypeCode);
                requestLocationViewModel.lockName = string;
                requestLocationViewModel.errorCode = modelTypeCode;
                w_2.w(ViewModelScopeKt.getViewModelScope(requestLocationViewModel), t0_2.b, null, new InitLockLambda(requestLocationViewModel, string, modelTypeCode, null), 2);
            }
            RequestLocationScreenKt.RequestLocationScreen(requestLocationViewModel, this.navController, composer, 72);
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
    }
}
