/*
 * Builds the content of the FirmwareUpdate route. It reads thingName, model, mcuVersion and
 * rfVersion from the back stack entry, each defaulting to an empty string, and seeds a
 * FirmwareUpdateViewModel once before rendering FirmwareUpdateRoute. Seeding stores thingName as
 * firmwareName and model as deviceId, then launches FirmwareUpdateInitCoroutine on the IO
 * dispatcher with all four values.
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

import com.vellemex.ikeyconnect.ui.settings.firmware_update.FirmwareUpdateInitCoroutine;
import com.vellemex.ikeyconnect.ui.settings.firmware_update.FirmwareUpdateScreenKt;
import com.vellemex.ikeyconnect.ui.settings.firmware_update.FirmwareUpdateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

/**
 * Content of the FirmwareUpdate route.
 */
public final class FirmwareUpdateDestination extends Lambda<Unit> implements Function3<NavBackStackEntry, Composer, Integer, Unit> {
    public final NavController navController;

    public FirmwareUpdateDestination(NavController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public Unit invoke(NavBackStackEntry backStackEntry, Composer composer, Integer num) {
        invoke(backStackEntry, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(NavBackStackEntry backStackEntry, Composer composer, int changed) {
        String thingNameArgument;
        String thingName;
        String modelArgument;
        String model;
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        Bundle bundle = backStackEntry.getArguments();
        // Absent bundle or key gives "", so thingName and model are never null past this point.
        if (bundle != null && (thingNameArgument = bundle.getString("thingName")) != null) {
            thingName = thingNameArgument;
        } else {
            thingName = "";
        }
        if (bundle != null && (modelArgument = bundle.getString("model")) != null) {
            model = modelArgument;
        } else {
            model = "";
        }
        // The two version values start as "" and are overwritten only when the bundle exists and
        // holds a non-null value for the key.
        String mcuVersion = "";
        String rfVersion = "";
        if (bundle != null) {
            String mcuVersionArgument = bundle.getString("mcuVersion");
            if (mcuVersionArgument != null) {
                mcuVersion = mcuVersionArgument;
            }
            String rfVersionArgument = bundle.getString("rfVersion");
            if (rfVersionArgument != null) {
                rfVersion = rfVersionArgument;
            }
        }
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner localViewModelStoreOwner = ViewModelStoreOwnerLocal.getCurrent(composer);
        if (localViewModelStoreOwner != null) {
            // Each recomposition gets the same instance while the store owner lives, so the null
            // check below is what keeps seeding from repeating.
            FirmwareUpdateViewModel firmwareUpdateViewModel = (FirmwareUpdateViewModel) ComposeViewModelKt.provideViewModel(localViewModelStoreOwner, composer, 564614654, FirmwareUpdateViewModel.class, localViewModelStoreOwner, composer);
            // firmwareName is set to thingName, which is never null, so a later composition with
            // the same view model skips the log, the assignments and the launch.
            if (firmwareUpdateViewModel.firmwareName == null) {
                Logger2.tree.debug("FirmwareUpdateViewModel init: " + thingName + " " + model + " " + mcuVersion + " " + rfVersion);
                firmwareUpdateViewModel.firmwareName = thingName;
                firmwareUpdateViewModel.deviceId = model;
                // The coroutine receives the values directly; mcuVersion and rfVersion are passed
                // only here and are not stored on the view model by this code.
                CoroutineLaunchKt.launch$default(ViewModelScopeKt.viewModelScope(firmwareUpdateViewModel), Dispatchers.getIO(), null, new FirmwareUpdateInitCoroutine(mcuVersion, rfVersion, model, firmwareUpdateViewModel, thingName), 2);
            }
            // Rendered on every composition, with null passed as the third argument.
            FirmwareUpdateScreenKt.FirmwareUpdateRoute(firmwareUpdateViewModel, this.navController, null, composer, 72, 4);
            return;
        }
        // Thrown when no ViewModelStoreOwner is present in the composition.
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
    }
}
