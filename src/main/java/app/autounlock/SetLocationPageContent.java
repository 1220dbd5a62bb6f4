/*
 * Draws the set-location page for one back-stack entry. It reads thingName, deviceType, latitude,
 * longitude and perms from the arguments and obtains the SetLocationViewModel from the current
 * ViewModelStoreOwner. On the first composition for that view model it seeds the lock name, model
 * code and coordinates and sets the UI state flags from the coordinates. It then starts the init
 * flow chain and a CollectGeofenceResultContinuation job in the view model's scope.
 * selectedLockName serves as the marker that setup ran, and every composition ends by drawing the
 * set-location screen.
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

import com.google.android.gms.maps.model.LatLng;

import com.vellemex.ikeyconnect.ui.auto_unlock.CollectGeofenceResultContinuation;

import com.vellemex.ikeyconnect.ui.auto_unlock.SetLocationScreenKt;

import com.vellemex.ikeyconnect.ui.auto_unlock.SetLocationViewModel;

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

public final class SetLocationPageContent extends Lambda
        implements Function3 {
    public final NavController navController;

    public SetLocationPageContent(NavController navController) {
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
        String longitudeText = "";
        Bundle bundle = navBackStackEntry.getArguments();
        String thingName;
        // Missing bundle or keys fall back to empty strings, and perms falls back to "L" below.
        if (bundle == null || (thingName = bundle.getString("thingName")) == null) {
            thingName = "";
        }
        String deviceType;
        if (bundle == null || (deviceType = bundle.getString("deviceType")) == null) {
            deviceType = "";
        }
        int modelTypeCode = ThingMappingKt.modelTypeCode(deviceType);
        String latitudeText;
        if (bundle == null || (latitudeText = bundle.getString("latitude")) == null) {
            latitudeText = "";
        }
        // The route must carry numeric coordinates: a missing latitude or longitude becomes "",
        // and Double.parseDouble("") throws NumberFormatException.
        double latitude = Double.parseDouble(latitudeText);
        if (bundle != null) {
            String string = bundle.getString("longitude");
            if (string != null) {
                longitudeText = string;
            }
        }
        double longitude = Double.parseDouble(longitudeText);
        String perms;
        if (bundle == null || (perms = bundle.getString("perms")) == null) {
            perms = "L";
        }
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner storeOwner = LocalStoreOwner.current(composer);
        // Throws when composed without a ViewModelStoreOwner in scope.
        if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        SetLocationViewModel setLocationViewModel = (SetLocationViewModel) ComposeViewModelKt.provideViewModel(storeOwner, composer, 564614654, SetLocationViewModel.class, storeOwner, composer);
        // selectedLockName is null only before the first setup. It is assigned next, before any
        // coroutine starts, so recompositions skip this block.
        if (setLocationViewModel.selectedLockName == null) {
            Logger2.logger.info(
                    "SetLocationViewModel init: "
                            + thingName
                            + " "
                            + modelTypeCode
                            + " ("
                            + latitude
                            + ", "
                            + longitude
                            + ")");
            setLocationViewModel.selectedLockName = thingName;
            // selectedRadius receives the model type code parsed from deviceType.
            setLocationViewModel.selectedRadius = modelTypeCode;
            // Assigned here so the checkNotNull calls below always see a location.
            setLocationViewModel.location = new LatLng(latitude, longitude);
            MutableStateFlow stateFlow = setLocationViewModel.mutableState;
            Object value;
            // Mask 59 is 32+16+8+2+1. Only bit 4 is clear, so deviceType becomes modelTypeCode and
            // every other field, isConnected included, is kept.
            do {
                value = stateFlow.getValue();
            } while (
                    !stateFlow.compareAndSet(
                            value,
                            SetLocationUiState.copy((SetLocationUiState) value, false, modelTypeCode, false, false, null, 59)));
            LatLng latLng = setLocationViewModel.location;
            Intrinsics.checkNotNull(latLng);
            // Both coordinates non-zero: mark isInitLocation; otherwise mark isUpdateLocation.
            initLocation:
            {
                // Example: (48.1, 11.6) passes both tests and takes the first update, whereas
                // (0.0, 11.6) or (48.1, 0.0) falls through to the second.
                if (latLng.latitude != 0.0) {
                    LatLng latLng2 = setLocationViewModel.location;
                    Intrinsics.checkNotNull(latLng2);
                    if (latLng2.longitude != 0.0) {
                        // Mask 47 is 32+8+4+2+1. Bit 16 is clear, so isInitLocation takes the
                        // argument true and isUpdateLocation keeps its old value.
                        do {
                            value = stateFlow.getValue();
                        } while (
                                !stateFlow.compareAndSet(
                                        value,
                                        SetLocationUiState.copy((SetLocationUiState) value, false, 0, false, true, null, 47)));
                        // Leaves the labelled block so the isUpdateLocation branch does not also
                        // run.
                        break initLocation;
                    }
                }
                // Mask 55 is 32+16+4+2+1. Bit 8 is clear, so isUpdateLocation becomes true and
                // isInitLocation is kept.
                do {
                    value = stateFlow.getValue();
                } while (
                        !stateFlow.compareAndSet(
                                value,
                                SetLocationUiState.copy((SetLocationUiState) value, false, 0, true, false, null, 55)));
            }
            // The init suspend block feeds an AccessCodeFlow, SetLocationStateFlow wraps it with
            // the view model, and the init, error and completion collectors are layered on through
            // the merged, combined and state wrappers.
            kotlin.jvm.functions.Function2 initFlowBlock = new SetLocationInitSuspend(setLocationViewModel, thingName).getInvoke();
            AccessCodeFlow accessCodeFlow = new AccessCodeFlow(initFlowBlock);
            SetLocationStateFlow locationStateFlow =
                    new SetLocationStateFlow(accessCodeFlow, setLocationViewModel);
            SetLocationInitCollector setLocationInitCollector =
                    new SetLocationInitCollector(setLocationViewModel, null);
            SafeMergedFlow safeMergedFlow = new SafeMergedFlow(setLocationInitCollector, locationStateFlow);
            SetLocationErrorCollector setLocationInitErrorCollector =
                    new SetLocationErrorCollector(setLocationViewModel, null);
            SafeCombinedFlow safeCombinedFlow = new SafeCombinedFlow(safeMergedFlow, setLocationInitErrorCollector);
            SetLocationInitCompletionCollector setLocationInitCompletionCollector =
                    new SetLocationInitCompletionCollector(setLocationViewModel, null);
            SafeStateFlow safeStateFlow = new SafeStateFlow(safeCombinedFlow, setLocationInitCompletionCollector);
            // The chain runs on the background dispatcher in the view model's scope rather than
            // the composition's.
            CoroutineLaunchKt.launchIn(CoroutineLaunchKt.flowOn(safeStateFlow, AppDispatchers.background), ViewModelScopeKt.viewModelScope(setLocationViewModel));
            // A previous timeoutJob is cancelled before the new job is stored, so the field only
            // ever tracks the latest one.
            Job job = setLocationViewModel.timeoutJob;
            if (job != null) {
                job.cancel(null);
            }
            Job newJob = CoroutineLaunchKt.launch(ViewModelScopeKt.viewModelScope(setLocationViewModel), null, null, new CollectGeofenceResultContinuation(setLocationViewModel), 3);
            setLocationViewModel.timeoutJob = newJob;
            Unit unit = Unit.INSTANCE;
        }
        // Runs on every composition, whether or not setup ran.
        SetLocationScreenKt.setLocationScreen(setLocationViewModel, this.navController, perms, composer, 72);
        ComposerTrace.State traceStateEnd = ComposerTrace.state;
        return Unit.INSTANCE;
    }
}
