/*
 * Navigation destination for a device's settings. invoke turns the back-stack arguments into
 * device fields, then picks one of seven settings screens by testing the model name against the
 * FirmwareModels lists for BLE3 lock, BLE2, BLE1 and plug, in that order. The BLE3, BLE2 and plug
 * cases are further split on ThingMappingKt.isTypeOne. Each branch fetches its own view model
 * through ComposeViewModelKt.provideViewModel and seeds it only while a key field is null. The
 * DCmd branches seed through initialize; the others write fields, copy the arguments into a UI
 * state flow and hand an init job with Dispatchers.getIO() to w_2.w.
 */
package app.navigation.destinations;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import acmd.settings.flow.ViewModelInitLambda;

import app.wifi.settings.InitMqttStateCollector;

import app.settings.bcmd.BCmdInitCoroutine;

import app.settings.wifi.InitSettingsJob;

import c7.w_2;

import app.shared.j2_2;

import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels;
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsScreenKt;
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel;
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsScreenKt;
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;
import com.vellemex.ikeyconnect.ui.settings.b_command.ble.BCmdSettingsScreenKt;
import com.vellemex.ikeyconnect.ui.settings.b_command.ble.BCmdSettingsViewModel;
import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsScreenKt;
import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel;
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsScreenKt;
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel;
import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsScreenKt;
import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel;
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsScreenKt;
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;

import app.connection.ThingMappingKt;

import app.velnonia.ble.InitConnectionFlow;

import velnonia.wifi.coroutines.InitContinuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import g0.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

import account.flow.ComposeViewModelKt;

public final class DeviceSettingsRoute extends Lambda implements Function3 {

    public final androidx.navigation.NavController navController;

    /**
     * Passed unchanged into the action callbacks of the VelnoNia, ACmd and DCmd screens. The two
     * BCmd screens receive no callback, so onThingName is never reached from them.
     */
    public final Function1<String, Unit> onThingName;

    public DeviceSettingsRoute(androidx.navigation.NavController navController, Function1<? super String, Unit> onThingName) {
        super(3);
        this.navController = navController;
        this.onThingName = (Function1<String, Unit>) onThingName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Untyped Function3 entry point. It casts to the typed overload, so wrong argument types
        // throw ClassCastException.
        invoke((NavBackStackEntry) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(NavBackStackEntry backStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        g0.c0_2$b marker = c0_2.a_5;
        BaseBundle arguments = backStackEntry.getArguments();
        String macAddress;
        // Every argument has a fallback, so a missing bundle yields macAddress "", battery "-1",
        // deviceType "", isConnected false, perms "L" and model "" rather than null.
        if (arguments == null || (macAddress = arguments.getString("macAddress")) == null) {
            macAddress = "";
        }
        String battery;
        if (arguments == null || (battery = arguments.getString("battery")) == null) {
            // battery stays a String; the "-1" fallback goes as text into the log lines, uiState
            // and initialize.
            battery = "-1";
        }
        String deviceTypeName;
        if (arguments == null || (deviceTypeName = arguments.getString("deviceType")) == null) {
            deviceTypeName = "";
        }
        int modelTypeCode = ThingMappingKt.modelTypeCode(deviceTypeName);
        String isConnectedValue;
        boolean isConnected;
        if (arguments != null && (isConnectedValue = arguments.getString("isConnected")) != null) {
            // Boolean.parseBoolean is true only for "true", ignoring case, so any other text such
            // as "1" or "yes" gives false.
            isConnected = Boolean.parseBoolean(isConnectedValue);
        } else {
            isConnected = false;
        }
        String perms;
        if (arguments == null || (perms = arguments.getString("perms")) == null) {
            perms = "L";
        }
        String modelName;
        if (arguments == null || (modelName = arguments.getString("model")) == null) {
            modelName = "";
        }
        FirmwareModels.Companion companion = FirmwareModels.Companion;
        // The BLE3 lock list is checked first, so a model name present in several lists always
        // takes the earliest match: BLE3, then BLE2, BLE1, plug, and finally the fallback.
        boolean contains = companion.supportBle3LockFirmwareModels().contains(modelName);
        Function1<String, Unit> onThingName = this.onThingName;
        androidx.navigation.NavController navController = this.navController;
        if (contains) {
            composer.startReplaceableGroup(-1781629968);
            // Within BLE3, a code accepted by isTypeOne gets the WiFiVelnoNia view model and
            // screen, and any other code gets VelnoNia. The BLE2 and plug branches split the same
            // way.
            if (ThingMappingKt.isTypeOne(modelTypeCode)) {
                composer.startReplaceableGroup(-1781629918);
                composer.startReplaceableGroup(-550968255);
                ViewModelStoreOwner owner = z3.a_2.a(composer);
                // A null owner aborts composition with IllegalStateException. Every branch below
                // repeats this guard before requesting its view model.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                WiFiVelnoNiaSettingsViewModel viewModel = (WiFiVelnoNiaSettingsViewModel) ComposeViewModelKt.provideViewModel(owner,
                        composer, 564614654, WiFiVelnoNiaSettingsViewModel.class, owner, composer);
                // Initialise only once per view model instance
                if (viewModel.thingName == null) {
                    tj.a_2.a.a("WiFiVelnoNiaSettingsViewModel init thingName:" + macAddress + " isConnected:"
                            + isConnected + " battery:" + battery + " deviceType:" + modelTypeCode + " perms:" + perms);
                    // thingName is set from macAddress, which is never null, so this block runs
                    // only once per view model. The same field later feeds
                    // WiFiVelnoNiaSettingsAction.
                    viewModel.thingName = macAddress;
                    // isConnected and deviceType are kept on the view model itself, apart from the
                    // copies written into uiState below.
                    viewModel.isConnected = isConnected;
                    viewModel.deviceType = modelTypeCode;
                    MutableStateFlow uiState = viewModel.uiState;
                    Object value;
                    // Compare-and-set loop on the UI state flow
                    do {
                        // Retries compareAndSet until no other writer changed the flow between
                        // getValue and the swap, so a concurrent update is not overwritten with a
                        // stale copy.
                        value = uiState.getValue();
                    } while (!uiState.compareAndSet(value, velnonia.wifi.coroutines.SettingsUiState.copy((velnonia.wifi.coroutines.SettingsUiState) value, false, false,
                            false, false, false, null, modelName, perms, modelTypeCode, false, false, false,
                            macAddress, battery, false, null, null, null, null, 16726271)));
                    // The job is handed to w_2.w only after uiState has been seeded.
                    // InitContinuation also receives macAddress and modelName directly.
                    w_2.w(j2_2.j(viewModel), Dispatchers.getIO(), null,
                            new InitContinuation(viewModel, macAddress, modelName), 2);
                }
                // A new WiFiVelnoNiaSettingsAction is built on each composition around the same
                // view model, so its G() reads the thingName seeded above.
                WiFiVelnoNiaSettingsScreenKt.WiFiVelnoNiaSettingsScreen(viewModel, navController,
                        new WiFiVelnoNiaSettingsAction(navController, viewModel, onThingName), composer, 72);
            } else {
                composer.startReplaceableGroup(-1781628993);
                composer.startReplaceableGroup(-550968255);
                ViewModelStoreOwner owner = z3.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                VelnoNiaSettingsViewModel viewModel = (VelnoNiaSettingsViewModel) ComposeViewModelKt.provideViewModel(owner,
                        composer, 564614654, VelnoNiaSettingsViewModel.class, owner, composer);
                // Guarded on thingName like the WiFi branch. macAddress is never null, so after
                // the first pass this block is skipped.
                if (viewModel.thingName == null) {
                    tj.a_2.a.a("VelnoNiaSettingsViewModel init thingName:" + macAddress + " isConnected:"
                            + isConnected + " battery:" + battery + " deviceType:" + modelTypeCode + " perms:" + perms);
                    viewModel.thingName = macAddress;
                    viewModel.isConnected = isConnected;
                    viewModel.deviceType = modelTypeCode;
                    MutableStateFlow uiState = viewModel.uiState;
                    Object value;
                    // Same retry loop as the WiFi branch, but it copies the app.velnonia.ble
                    // SettingsUiState instead.
                    do {
                        value = uiState.getValue();
                    } while (!uiState.compareAndSet(value, app.velnonia.ble.SettingsUiState.copy((app.velnonia.ble.SettingsUiState) value, false, false, false,
                            false, false, null, modelName, perms, modelTypeCode, false, false, false, macAddress,
                            battery, false, null, null, null, null, null, 33503487)));
                    // Unlike the WiFi branch, InitConnectionFlow also receives isConnected
                    // alongside macAddress and modelName.
                    w_2.w(j2_2.j(viewModel), Dispatchers.getIO(), null,
                            new InitConnectionFlow(viewModel, macAddress, modelName, isConnected), 2);
                }
                VelnoNiaSettingsScreenKt.VelnoNiaSettingsScreen(viewModel, navController,
                        new VelnoNiaSettingsAction(navController, viewModel, onThingName), composer, 72);
            }
            composer.endReplaceableGroup();
        } else if (companion.supportBle2FirmwareModels().contains(modelName)) {
            composer.startReplaceableGroup(-1781627998);
            if (ThingMappingKt.isTypeOne(modelTypeCode)) {
                composer.startReplaceableGroup(-1781627948);
                composer.startReplaceableGroup(-550968255);
                ViewModelStoreOwner owner = z3.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                WiFiACmdSettingsViewModel viewModel = (WiFiACmdSettingsViewModel) ComposeViewModelKt.provideViewModel(owner,
                        composer, 564614654, WiFiACmdSettingsViewModel.class, owner, composer);
                if (viewModel.thingName == null) {
                    tj.a_2.a.a("WiFiACmdSettingsViewModel init thingName:" + macAddress + " isConnected:"
                            + isConnected + " battery:" + battery + " deviceType:" + modelTypeCode + " perms:" + perms);
                    // thingName is both the guard field checked above and the value
                    // WiFiACmdSettingsAction later reports.
                    viewModel.thingName = macAddress;
                    viewModel.isSaving = isConnected;
                    // The writes follow this view model's own field names: isConnected lands in
                    // isSaving and modelTypeCode in pendingRequestId.
                    viewModel.pendingRequestId = modelTypeCode;
                    MutableStateFlow uiState = viewModel.uiState;
                    Object value;
                    do {
                        value = uiState.getValue();
                    } while (!uiState.compareAndSet(value, app.wifi.settings.SettingsUiState.copy((app.wifi.settings.SettingsUiState) value, false, false, false,
                            false, false, null, modelName, perms, modelTypeCode, false, false, macAddress, battery,
                            null, null, 104703)));
                    // InitMqttStateCollector gets only the view model and macAddress; the model
                    // name and isConnected are not passed to it directly.
                    w_2.w(j2_2.j(viewModel), Dispatchers.getIO(), null,
                            new InitMqttStateCollector(viewModel, macAddress), 2);
                }
                // This branch's entry point is WiFiACmdSettingsRoute rather than a ...Screen
                // function.
                WiFiACmdSettingsScreenKt.WiFiACmdSettingsRoute(viewModel, navController,
                        new WiFiACmdSettingsAction(navController, viewModel, onThingName), composer, 72);
            } else {
                composer.startReplaceableGroup(-1781627031);
                composer.startReplaceableGroup(-550968255);
                ViewModelStoreOwner owner = z3.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ACmdSettingsViewModel viewModel = (ACmdSettingsViewModel) ComposeViewModelKt.provideViewModel(owner, composer,
                        564614654, ACmdSettingsViewModel.class, owner, composer);
                // ACmd uses pendingValue as both guard and key. macAddress goes there, isConnected
                // goes into updating and the type code into pendingVoice, and ACmdSettingsAction
                // later reports pendingValue.
                if (viewModel.pendingValue == null) {
                    tj.a_2.a.a("ACmdSettingsViewModel init thingName:" + macAddress + " isConnected:" + isConnected
                            + " battery:" + battery + " deviceType:" + modelTypeCode + " perms:" + perms);
                    viewModel.pendingValue = macAddress;
                    viewModel.updating = isConnected;
                    viewModel.pendingVoice = modelTypeCode;
                    MutableStateFlow uiState = viewModel.uiState;
                    Object value;
                    do {
                        value = uiState.getValue();
                    } while (!uiState.compareAndSet(value, acmd.settings.flow.SettingsUiState.copy((acmd.settings.flow.SettingsUiState) value, false, false, false, false,
                            false, null, modelName, perms, modelTypeCode, false, false, macAddress, battery, null,
                            null, 104703)));
                    // ViewModelInitLambda receives isConnected directly and a null fourth
                    // argument.
                    w_2.w(j2_2.j(viewModel), Dispatchers.getIO(), null,
                            new ViewModelInitLambda(viewModel, macAddress, isConnected, null), 2);
                }
                ACmdSettingsScreenKt.ACmdSettingsScreen(viewModel, navController,
                        new ACmdSettingsAction(navController, viewModel, onThingName), composer, 72);
            }
            composer.endReplaceableGroup();
        } else if (companion.supportBle1FirmwareModels().contains(modelName)) {
            composer.startReplaceableGroup(-1781626044);
            composer.startReplaceableGroup(-550968255);
            ViewModelStoreOwner owner = z3.a_2.a(composer);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            DCmdSettingsViewModel viewModel = (DCmdSettingsViewModel) ComposeViewModelKt.provideViewModel(owner, composer,
                    564614654, DCmdSettingsViewModel.class, owner, composer);
            if (viewModel.thingName == null) {
                // All six argument values go to initialize in a single call instead of being
                // written field by field as in the other branches.
                viewModel.initialize(macAddress, isConnected, battery, modelTypeCode, perms, modelName);
            }
            DCmdSettingsScreenKt.DCmdSettingsScreen(viewModel, navController,
                    new DCmdSettingsAction(navController, viewModel, onThingName), composer, 72);
        } else if (companion.supportPlugFirmwareModels().contains(modelName)) {
            // Plug models split on isTypeOne like BLE2, but neither plug screen takes an action
            // callback.
            composer.startReplaceableGroup(-1781625317);
            if (ThingMappingKt.isTypeOne(modelTypeCode)) {
                composer.startReplaceableGroup(-1781625267);
                composer.startReplaceableGroup(-550968255);
                ViewModelStoreOwner owner = z3.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                WiFiBCmdSettingsViewModel viewModel = (WiFiBCmdSettingsViewModel) ComposeViewModelKt.provideViewModel(owner,
                        composer, 564614654, WiFiBCmdSettingsViewModel.class, owner, composer);
                // Guarded on pendingValue, with isConnected stored in pendingFlag and the type
                // code in pendingCount. The state is written through mutableUiState rather than
                // uiState.
                if (viewModel.pendingValue == null) {
                    tj.a_2.a.a("SettingsTLR0ViewModel init thingName:" + macAddress + " isConnected:" + isConnected
                            + " battery:" + battery + " deviceType:" + modelTypeCode + " perms:" + perms);
                    viewModel.pendingValue = macAddress;
                    viewModel.pendingFlag = isConnected;
                    viewModel.pendingCount = modelTypeCode;
                    MutableStateFlow uiState = viewModel.mutableUiState;
                    Object value;
                    do {
                        value = uiState.getValue();
                    } while (!uiState.compareAndSet(value, app.settings.wifi.SettingsUiState.copy((app.settings.wifi.SettingsUiState) value, false, false, false,
                            null, modelName, perms, modelTypeCode, macAddress, battery, false, null, false, false,
                            null, 510207)));
                    w_2.w(j2_2.j(viewModel), Dispatchers.getIO(), null, new InitSettingsJob(viewModel, macAddress), 2);
                }
                // No callback is passed, so nothing on this path calls onThingName.
                WiFiBCmdSettingsScreenKt.WiFiBCmdSettingsScreen(viewModel, navController, composer, 72);
            } else {
                composer.startReplaceableGroup(-1781624655);
                composer.startReplaceableGroup(-550968255);
                ViewModelStoreOwner owner = z3.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                BCmdSettingsViewModel viewModel = (BCmdSettingsViewModel) ComposeViewModelKt.provideViewModel(owner, composer,
                        564614654, BCmdSettingsViewModel.class, owner, composer);
                // BCmd is guarded on deviceName. It is the only branch whose log line includes the
                // model name, and it sets no type-code field on the view model, though the code
                // still goes into uiState.
                if (viewModel.deviceName == null) {
                    tj.a_2.a.a("init thingName:" + macAddress + " isConnected:" + isConnected + " battery:" + battery
                            + " deviceType:" + modelTypeCode + " perms:" + perms + " model:" + modelName);
                    viewModel.deviceName = macAddress;
                    viewModel.isBusy = isConnected;
                    MutableStateFlow uiState = viewModel.uiState;
                    Object value;
                    do {
                        value = uiState.getValue();
                    } while (!uiState.compareAndSet(value, app.settings.bcmd.SettingsUiState.copy((app.settings.bcmd.SettingsUiState) value, false, false, false, null,
                            modelName, perms, modelTypeCode, macAddress, battery, null, null, 51455)));
                    // BCmdInitCoroutine receives isConnected directly along with macAddress.
                    w_2.w(j2_2.j(viewModel), Dispatchers.getIO(), null,
                            new BCmdInitCoroutine(viewModel, macAddress, isConnected), 2);
                }
                BCmdSettingsScreenKt.BCmdSettingsScreen(viewModel, navController, composer, 72);
            }
            composer.endReplaceableGroup();
        } else {
            // Fallback for any model name in none of the four lists. It renders the same DCmd
            // screen and seeding as BLE1, but with DCmdFallbackAction.
            composer.startReplaceableGroup(-1781624207);
            composer.startReplaceableGroup(-550968255);
            ViewModelStoreOwner owner = z3.a_2.a(composer);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            DCmdSettingsViewModel viewModel = (DCmdSettingsViewModel) ComposeViewModelKt.provideViewModel(owner, composer,
                    564614654, DCmdSettingsViewModel.class, owner, composer);
            if (viewModel.thingName == null) {
                viewModel.initialize(macAddress, isConnected, battery, modelTypeCode, perms, modelName);
            }
            DCmdSettingsScreenKt.DCmdSettingsScreen(viewModel, navController,
                    new DCmdFallbackAction(navController, viewModel, onThingName), composer, 72);
        }
        composer.endReplaceableGroup();
        g0.c0_2$b endMarker = c0_2.a_5;
    }
}
