/*
 * Composable navigation entry for the lock overview. It reads thingName and deviceType, converts
 * deviceType with modelTypeCode and obtains a ZaldaTroViewModel. On first use it stores the name,
 * flips the UI state by compare-and-set and hands a ZaldaTroInitCoroutine to w_2.w. It then draws
 * ZaldaTroScreen with a ZaldaTroAccessoryAction that carries this route's NavController and
 * callback.
 */
package app.addlock.nav;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModelStoreOwner;

import bi.t0_2;

import c7.w_2;

import app.shared.j2_2;

import com.vellemex.ikeyconnect.ui.add_lock.lock_overview.ZaldaTroViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import g0.c0_2;
import g0.c0_2$b;

import app.connection.ThingMappingKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.zaldatro.ZaldaTroInitCoroutine;
import app.zaldatro.ZaldaTroScreenKt;
import app.zaldatro.ZaldaTroUiState;

import logging.Logger2;

import account.flow.ComposeViewModelKt;

public final class ZaldaTroRoute extends Lambda implements Function3 {
    public final androidx.navigation.NavController navController;
    /**
     * Passed unchanged into every ZaldaTroAccessoryAction built below, which invokes it with the
     * lock name.
     */
    public final Function1<String, Unit> onLockSelected;

    public ZaldaTroRoute(androidx.navigation.NavController navController, Function1<? super String, Unit> onLockSelected) {
        super(3);
        this.navController = navController;
        this.onLockSelected = (Function1<String, Unit>) onLockSelected;
    }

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
        // A missing bundle or key yields "", so thingName is never null and lockName is non-null
        // after seeding.
        if (arguments == null || (thingName = arguments.getString("thingName")) == null) {
            thingName = "";
        }
        if (arguments != null) {
            String string = arguments.getString("deviceType");
            if (string != null) {
                deviceType = string;
            }
        }
        // The int code is only logged and passed to ZaldaTroInitCoroutine. Unlike in
        // SetLockLocationRoute, it is not stored on the view model here.
        int modelTypeCode = ThingMappingKt.modelTypeCode(deviceType);
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner current = z3.a_2.a(composer);
        if (current == null) {
            // With no owner, composition fails here and neither the screen nor the action is
            // created.
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ZaldaTroViewModel zaldaTroViewModel = (ZaldaTroViewModel) ComposeViewModelKt.provideViewModel(current, composer, 564614654, ZaldaTroViewModel.class, current, composer);
        // lockName is the first-use marker. It is null at first and is set to thingName inside
        // this block, so recompositions skip the log, the state change and the coroutine.
        if (zaldaTroViewModel.lockName == null) {
            Logger2.shared.log("init: " + thingName + ", " + modelTypeCode);
            zaldaTroViewModel.lockName = thingName;
            // The lock state is patched by a compare-and-set loop on a copy passing true. If the
            // value changes between the read and the write, the copy is rebuilt from the newer
            // value.
            MutableStateFlow mutableStateFlow = zaldaTroViewModel.lockState;
            Object value;
            // retry until the state update is applied
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, ZaldaTroUiState.copy$default((ZaldaTroUiState) value, null, null, true, null, null, null, 59)));
            w_2.w(j2_2.j(zaldaTroViewModel), t0_2.b, null, new ZaldaTroInitCoroutine(zaldaTroViewModel, thingName, modelTypeCode), 2);
            Unit unit = Unit.INSTANCE;
        }
        // A new ZaldaTroAccessoryAction is built on every call, always for the same view model, so
        // the action reads lockName and uiState when it runs, not when it was built.
        ZaldaTroScreenKt.ZaldaTroScreen(zaldaTroViewModel, new ZaldaTroAccessoryAction(zaldaTroViewModel, this.navController, this.onLockSelected), composer, 8);
        c0_2$b compositionInfoAfter = c0_2.a_5;
        return Unit.INSTANCE;
    }
}
