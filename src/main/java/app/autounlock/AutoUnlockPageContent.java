/*
 * Draws the auto-unlock page for one navigation back-stack entry. It reads macAddress, deviceType
 * and perms from the entry's arguments and obtains the AutoUnlockViewModel from the current
 * ViewModelStoreOwner. On the first composition for that view model it seeds the view model's
 * fields and state and starts two coroutines in the view model's scope. deviceName serves as the
 * marker that setup has run, so later recompositions skip it. Every composition, the first
 * included, ends by drawing AutoUnlockScreen with the view model, the NavController and perms.
 */
package app.autounlock;

import android.os.Bundle;

import account.flow.ComposeViewModelKt;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.connection.ThingMappingKt;

import app.shared.ViewModelScopeKt;

import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel;

import composeinternal.ComposerTrace;

import coroutineutil.CoroutineLaunchKt;

import dispatch.AppDispatchers;

import flows.AccessCodeFlow;
import flows.SafeCombinedFlow;
import flows.SafeMergedFlow;
import flows.SafeStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import logging.Logger2;

import owners.LocalStoreOwner;

public final class AutoUnlockPageContent extends Lambda
        implements Function3 {
    public final NavController navController;

    public AutoUnlockPageContent(NavController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
        ComposerTrace.State traceState = ComposerTrace.state;
        Bundle bundle = navBackStackEntry.getArguments();
        String deviceType = "";
        String macAddress;
        // A missing bundle or key gives an empty MAC address; deviceType falls back to an empty
        // string in the same way below.
        if (bundle == null || (macAddress = bundle.getString("macAddress")) == null) {
            macAddress = "";
        }
        if (bundle != null) {
            String string = bundle.getString("deviceType");
            if (string != null) {
                deviceType = string;
            }
        }
        // The route's deviceType text becomes the integer code that is stored in both the view
        // model and the UI state.
        int modelTypeCode = ThingMappingKt.modelTypeCode(deviceType);
        String perms;
        if (bundle == null || (perms = bundle.getString("perms")) == null) {
            // Without a perms argument the page uses "L".
            perms = "L";
        }
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner storeOwner = LocalStoreOwner.current(composer);
        // Throws when composed without a ViewModelStoreOwner in scope.
        if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        AutoUnlockViewModel autoUnlockViewModel = (AutoUnlockViewModel) ComposeViewModelKt.provideViewModel(storeOwner, composer, 564614654, AutoUnlockViewModel.class, storeOwner, composer);
        // deviceName is null only before the first setup. It is assigned below before any
        // coroutine starts, so a recomposition cannot launch a second set of flows.
        if (autoUnlockViewModel.deviceName == null) {
            Logger2.logger.info("AutoUnlockViewModel init: " + macAddress + " " + modelTypeCode + " " + perms);
            autoUnlockViewModel.deviceName = macAddress;
            autoUnlockViewModel.errorCode = modelTypeCode;
            MutableStateFlow stateFlow = autoUnlockViewModel.stateFlow;
            Object value;
            // Atomically replaces the UI state with a copy that carries modelTypeCode and perms,
            // retrying if another writer changed the state between the read and compareAndSet.
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, AutoUnlockUiState.copy((AutoUnlockUiState) value, false, modelTypeCode, perms, false, false, null, false, false, false, false, false, null, null, 32755)));
            // The setup flow is built from the inside out. The init job feeds an AccessCodeFlow,
            // AutoUnlockInitFlow wraps that with the code and MAC address, and the three
            // collectors are then layered on through the merged, combined and state wrappers.
            AutoUnlockInitJob initFlowBlock = new AutoUnlockInitJob(autoUnlockViewModel, macAddress);
            AccessCodeFlow accessCodeFlow = new AccessCodeFlow(initFlowBlock);
            AutoUnlockInitFlow locationStateFlow = new AutoUnlockInitFlow(accessCodeFlow, autoUnlockViewModel, modelTypeCode, macAddress);
            AutoUnlockInitCollector autoUnlockInitCollector =
                    new AutoUnlockInitCollector(autoUnlockViewModel, null);
            SafeMergedFlow safeMergedFlow = new SafeMergedFlow(autoUnlockInitCollector, locationStateFlow);
            AutoUnlockInitErrorCollector autoUnlockInitErrorCollector = new AutoUnlockInitErrorCollector(autoUnlockViewModel, null);
            SafeCombinedFlow safeCombinedFlow = new SafeCombinedFlow(safeMergedFlow, autoUnlockInitErrorCollector);
            AutoUnlockInitCompletionCollector autoUnlockInitCompletionCollector = new AutoUnlockInitCompletionCollector(autoUnlockViewModel, null);
            SafeStateFlow safeStateFlow = new SafeStateFlow(safeCombinedFlow, autoUnlockInitCompletionCollector);
            // The whole chain is moved to the background dispatcher and launched in the view
            // model's scope rather than the composition's.
            CoroutineLaunchKt.launchIn(CoroutineLaunchKt.flowOn(safeStateFlow, AppDispatchers.background), ViewModelScopeKt.viewModelScope(autoUnlockViewModel));
            // Any earlier connectionJob is cancelled before the GeofenceTaskObserver job replaces
            // it, so the field never holds a job that is still superseded but running.
            Job job = autoUnlockViewModel.connectionJob;
            if (job != null) {
                job.cancel(null);
            }
            Job newJob = CoroutineLaunchKt.launch(ViewModelScopeKt.viewModelScope(autoUnlockViewModel), null, null, new GeofenceTaskObserver(autoUnlockViewModel), 3);
            autoUnlockViewModel.connectionJob = newJob;
            Unit unit = Unit.INSTANCE;
        }
        // Runs on every composition, whether or not setup ran this time.
        AutoUnlockScreen.autoUnlockScreen(autoUnlockViewModel, this.navController, perms, composer, 72);
        ComposerTrace.State traceStateEnd = ComposerTrace.state;
        return Unit.INSTANCE;
    }
}
