/*
 * Builds the content of the BindDevice route. It reads thingName, model and deviceType from the
 * back stack entry, turns deviceType into a numeric type code, and seeds a BindDeviceViewModel
 * once. Seeding stores the values, picks one of two list pipelines by type code, runs that
 * pipeline on the IO dispatcher in the view model's scope, and separately launches InitPageLoader
 * with thingName. Every composition then renders BindDeviceScreen with the view model and
 * NavController; a null currentDeviceId marks a view model that has not been seeded yet.
 */
package app.navigation.destinations;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.coroutines.CoroutineLaunchKt;
import logging.Logger2;
import app.shared.ViewModelScopeKt;
import app.viewmodel.ViewModelStoreOwnerLocal;

import account.flow.ComposeViewModelKt;

import flows.AccessCodeFlow;
import app.binddevice.flow.ClearLoadingStateOnError;
import app.binddevice.flow.DeviceListCollector;
import app.binddevice.flow.DeviceNameCollector;
import app.binddevice.flow.GetListFlow;
import app.binddevice.flow.GetListGroupedFlow;
import app.binddevice.flow.HideLoadingState;
import app.binddevice.flow.InitPageLoader;
import app.binddevice.flow.LogListError;
import app.binddevice.flow.LogListErrorSecond;
import app.binddevice.flow.ShowLoadingState;
import app.binddevice.flow.ShowLoadingStateSecond;
import app.binddevice.flow.BindDeviceScreenKt;

import app.connection.ThingMappingKt;

import app.flow.SafeCombinedFlow;
import app.flow.SafeMergedFlow;
import app.flow.SafeStateFlow;

import com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

public final class BindDeviceDestination extends Lambda<Unit> implements Function3<NavBackStackEntry, Composer, Integer, Unit> {
    public final NavController navController;

    public BindDeviceDestination(NavController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public Unit invoke(NavBackStackEntry backStackEntry, Composer composer, Integer num) {
        invoke(backStackEntry, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(NavBackStackEntry backStackEntry, Composer composer, int changed) {
        String thingName;
        String model;
        SafeCombinedFlow mergedFlow;
        String deviceTypeArgument;
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        Bundle bundle = backStackEntry.getArguments();
        // Starts as the fallback, so deviceType is "" when the bundle or key is absent, and that
        // empty string still goes through modelTypeCode.
        String deviceType = "";
        if (bundle == null || (thingName = bundle.getString("thingName")) == null) {
            thingName = "";
        }
        if (bundle == null || (model = bundle.getString("model")) == null) {
            model = "";
        }
        if (bundle != null && (deviceTypeArgument = bundle.getString("deviceType")) != null) {
            deviceType = deviceTypeArgument;
        }
        // Computed on every composition, before the view model lookup, even though it is used only
        // while seeding.
        int modelTypeCode = ThingMappingKt.modelTypeCode(deviceType);
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner localViewModelStoreOwner = ViewModelStoreOwnerLocal.getCurrent(composer);
        if (localViewModelStoreOwner != null) {
            BindDeviceViewModel bindDeviceViewModel = (BindDeviceViewModel) ComposeViewModelKt.provideViewModel(localViewModelStoreOwner, composer, 564614654, BindDeviceViewModel.class, localViewModelStoreOwner, composer);
            // currentDeviceId becomes thingName, which is never null, in the next lines, so this
            // branch and both launches in it run at most once per view model instance.
            if (bindDeviceViewModel.currentDeviceId == null) {
                Logger2.tree.debug("BindDeviceViewModel init " + thingName);
                bindDeviceViewModel.currentDeviceId = thingName;
                bindDeviceViewModel.currentDeviceName = model;
                // The type code is stored as selectedGroupId and also decides below which pipeline
                // is built.
                bindDeviceViewModel.selectedGroupId = modelTypeCode;
                // Build the list flow for the device type and collect it in the view model scope.
                if (ThingMappingKt.isTypeOne(modelTypeCode)) {
                    // Type-one devices use GetListFlow, with LogListError as the error handler of
                    // the SafeStateFlow; the collector then receives that wrapped flow and the
                    // view model.
                    SafeStateFlow listFlow = new SafeStateFlow(new AccessCodeFlow<>(new GetListFlow(bindDeviceViewModel, null)), new LogListError(null));
                    DeviceListCollector collector = new DeviceListCollector(listFlow, bindDeviceViewModel);
                    // The collector is merged with ShowLoadingState, and the result is combined
                    // with HideLoadingState, giving one flow whose collection drives every step.
                    mergedFlow = new SafeCombinedFlow(new SafeMergedFlow(new ShowLoadingState(bindDeviceViewModel, null), collector), new HideLoadingState(bindDeviceViewModel, null));
                } else {
                    // Every other type code uses the grouped list source, with LogListErrorSecond,
                    // DeviceNameCollector, ShowLoadingStateSecond and ClearLoadingStateOnError in
                    // the same positions as in the type-one pipeline.
                    SafeStateFlow groupedListFlow = new SafeStateFlow(new AccessCodeFlow<>(new GetListGroupedFlow(bindDeviceViewModel, null)), new LogListErrorSecond(null));
                    DeviceNameCollector nameCollector = new DeviceNameCollector(groupedListFlow, bindDeviceViewModel);
                    mergedFlow = new SafeCombinedFlow(new SafeMergedFlow(new ShowLoadingStateSecond(bindDeviceViewModel, null), nameCollector), new ClearLoadingStateOnError(bindDeviceViewModel, null));
                }
                // flowOn moves upstream work to the IO dispatcher, and launchIn starts collecting
                // without suspending this composable; nothing in the pipeline runs until this
                // line.
                CoroutineLaunchKt.launchIn(CoroutineLaunchKt.flowOn(mergedFlow, Dispatchers.getIO()), ViewModelScopeKt.viewModelScope(bindDeviceViewModel));
                // Launched separately from the list pipeline, so this code sets no order between
                // the page loader and the list collection.
                CoroutineLaunchKt.launch$default(ViewModelScopeKt.viewModelScope(bindDeviceViewModel), Dispatchers.getIO(), null, new InitPageLoader(bindDeviceViewModel, thingName, null), 2);
            }
            // Rendered on every composition, whether or not seeding happened on this pass.
            BindDeviceScreenKt.BindDeviceScreen(bindDeviceViewModel, this.navController, composer, 72);
            return;
        }
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
    }
}
