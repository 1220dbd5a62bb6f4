/*
 * Composable navigation entry for setting a lock's location. It reads thingName and deviceType,
 * converts deviceType with modelTypeCode and obtains a SetLockLocationViewModel. On first use it
 * stores both values, flips the UI state by compare-and-set and hands a
 * SetLockLocationInitContinuation to w_2.w. Every call then draws SetLockLocationScreen with the
 * NavController given to the constructor.
 */
package app.addlock.nav;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModelStoreOwner;

import bi.t0_2;

import c7.w_2;

import app.shared.j2_2;

import com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationScreenKt;
import com.vellemex.ikeyconnect.ui.add_lock.set_location.SetLockLocationViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import g0.c0_2;
import g0.c0_2$b;

import app.connection.ThingMappingKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import setlocation.flow.SetLockLocationInitContinuation;
import setlocation.flow.SetLockLocationUiState;

import logging.Logger2;

import account.flow.ComposeViewModelKt;

public final class SetLockLocationRoute extends Lambda implements Function3 {
    public final androidx.navigation.NavController navController;

    public SetLockLocationRoute(androidx.navigation.NavController navController) {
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
        String deviceType = "";
        BaseBundle arguments = navBackStackEntry.getArguments();
        String thingName;
        // A missing bundle or key yields "", so thingName is never null and can serve below as a
        // non-null marker.
        if (arguments == null || (thingName = arguments.getString("thingName")) == null) {
            thingName = "";
        }
        if (arguments != null) {
            String string = arguments.getString("deviceType");
            if (string != null) {
                deviceType = string;
            }
        }
        // deviceType defaults to "" when missing. The int from modelTypeCode is logged, stored on
        // the view model and passed to the continuation.
        int modelTypeCode = ThingMappingKt.modelTypeCode(deviceType);
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner current = z3.a_2.a(composer);
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        SetLockLocationViewModel setLockLocationViewModel = (SetLockLocationViewModel) ComposeViewModelKt.provideViewModel(current, composer, 564614654, SetLockLocationViewModel.class, current, composer);
        // address is the first-use marker. It is null at first and is then set to thingName, which
        // is never null, so later recompositions skip this whole block. As written, the int code
        // goes into errorCode.
        if (setLockLocationViewModel.address == null) {
            Logger2.shared.log("init thingName: " + thingName + ", deviceType: " + modelTypeCode);
            setLockLocationViewModel.errorCode = modelTypeCode;
            setLockLocationViewModel.address = thingName;
            // Updated by a read, copy, compare-and-set loop. The copy passes true, and a value
            // changed by another writer between the read and the write makes compareAndSet fail,
            // so the copy is rebuilt from the newer state.
            MutableStateFlow mutableStateFlow = setLockLocationViewModel.stateFlow;
            Object value;
            // retry until the state update is applied
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, SetLockLocationUiState.copy$default((SetLockLocationUiState) value, false, false, true, null, 11)));
            // Built after both fields and the state are written, from thingName and the int code.
            // Unlike the other init objects in these routes, this one takes no trailing null
            // argument.
            w_2.w(j2_2.j(setLockLocationViewModel), t0_2.b, null, new SetLockLocationInitContinuation(setLockLocationViewModel, thingName, modelTypeCode), 2);
            Unit unit = Unit.INSTANCE;
        }
        SetLockLocationScreenKt.SetLockLocationScreen(setLockLocationViewModel, this.navController, composer, 72);
        c0_2$b compositionInfoAfter = c0_2.a_5;
        return Unit.INSTANCE;
    }
}
