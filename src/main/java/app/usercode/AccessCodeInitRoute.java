/*
 * Draws a list screen for a navigation destination and, while a fresh view model's identifier
 * still reads null, seeds it from the destination's arguments and starts its list load. The
 * thingName, deviceType, model and isBleConnected values are read from the entry's bundle. The
 * model value picks a firmware family, testing the Ble3, Ble2 and Ble1 lists in that order and
 * treating any other model like Ble1. Within Ble3 and Ble2, isTypeOne on the deviceType code picks
 * the WiFi or plain view model, and isBleConnected picks one of two list screens. Each view model
 * is looked up with the back stack entry of the $rootId route, remembered across recompositions.
 */
package app.usercode;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels;
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel;
import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel;
import com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel;
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel;
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserListScreenKt;
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel;

import app.accesscode.AccessCodeInitListLoader;
import app.accesscode.AccessCodeListScreenKt;
import app.accesscode.AccessCodeScreenKt;

import app.velnonia.user.VelnoNiaUserListScreenKt;
import app.velnonia.user.InitUserListFlow;
import app.velnonia.user.OfflineListScreenKt;

import g0.c0_2;
import g0.c0_2$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.connection.ThingMappingKt;

import accesscode.wifi.flow.AccessCodeScreen;
import accesscode.wifi.flow.InitListCoroutine;

import app.wifi.user.InitListCollector;
import app.wifi.user.UserCodeScreenKt;

/**
 * Three-argument content lambda for the list destination; unlike the detail lambda it captures no
 * home view model, and none of its screens take one.
 */
public final class AccessCodeInitRoute extends Lambda implements Function3 {
    /**
     * Passed to every list screen, and used to find the root route's back stack entry.
     */
    public final NavController $navController;
    /**
     * Route whose back stack entry feeds the view-model lookups; NavController.getBackStackEntry
     * throws if no entry with this route is on the back stack.
     */
    public final String $rootId;

    public AccessCodeInitRoute(NavController navController, String str) {
        super(3);
        this.$navController = navController;
        this.$rootId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
        Composer $composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
        c0_2$b composerMarker = c0_2.a_5;
        // Holds the model argument, empty when absent. It is both the key for the firmware lists
        // and a value stored into the view model during seeding.
        String str = "";
        BaseBundle arguments = navBackStackEntry.getArguments();
        String thingName;
        // In the Ble3 and Ble2 branches, thingName goes through the same setter whose getter
        // guards seeding, and it is handed to the list loader; a missing value becomes the empty
        // string.
        if (arguments == null || (thingName = arguments.getString("thingName")) == null) {
            thingName = "";
        }
        String deviceType;
        if (arguments == null || (deviceType = arguments.getString("deviceType")) == null) {
            deviceType = "";
        }
        // This type code drives the isTypeOne split, and during seeding it is also written into
        // the view model and passed into its ui state update.
        int modeId = ThingMappingKt.modelTypeCode(deviceType);
        if (arguments != null) {
            String model = arguments.getString("model");
            if (model != null) {
                str = model;
            }
        }
        // True only for the text true in any letter case. A missing key or bundle yields false,
        // which selects the second screen of each pair and is also the flag value stored during
        // seeding.
        boolean isBleConnected = Boolean.parseBoolean(arguments != null ? arguments.getString("isBleConnected") : null);
        // Remember the back stack entry of the root route
        $composer.startReplaceableGroup(1157296644);
        // The entry is fetched again on the first composition, while the slot is still Empty, or
        // when a different entry arrives; otherwise the cached root entry is reused.
        boolean it2 = $composer.changed(navBackStackEntry);
        Object it3 = $composer.rememberedValue();
        if (it2 || it3 == Composer.Companion.getEmpty()) {
            it3 = this.$navController.getBackStackEntry(this.$rootId);
            $composer.updateRememberedValue(it3);
        }
        $composer.endReplaceableGroup();
        NavBackStackEntry rootEntry = (NavBackStackEntry) it3;
        FirmwareModels.Companion companion = FirmwareModels.Companion;
        // The first matching list wins: Ble3 is tested before Ble2 and Ble1, and a model found in
        // none of them uses the final DCmd branch.
        if (companion.supportBle3LockFirmwareModels().contains(str)) {
            $composer.startReplaceableGroup(-55019644);
            if (ThingMappingKt.isTypeOne(modeId)) {
                $composer.startReplaceableGroup(-55019594);
                $composer.startReplaceableGroup(-550968255);
                androidx.lifecycle.ViewModelProvider.Factory createExtras = f.b_2.j(rootEntry, $composer);
                $composer.startReplaceableGroup(564614654);
                // The lookup is given rootEntry with a factory derived from rootEntry; the Object
                // it returns is cast to WiFiVelnoNiaUserViewModel.
                final Object viewModel = c3.d_2.a(WiFiVelnoNiaUserViewModel.class, rootEntry, createExtras, $composer);
                final WiFiVelnoNiaUserViewModel wifi8CmdUserViewModel = (WiFiVelnoNiaUserViewModel) viewModel;
                // First visit: store the arguments and load the list
                if (wifi8CmdUserViewModel.getDeviceId() == null) {
                    // Storing thingName through setDeviceId pairs with the getDeviceId null check
                    // above, which decides whether this block runs.
                    wifi8CmdUserViewModel.setDeviceId(thingName);
                    // The fields are assigned before the state update and before the loader object
                    // is built, so anything those steps start finds them already set. The type
                    // code goes into deviceType and the model string into firmwareModel.
                    wifi8CmdUserViewModel.deviceType = modeId;
                    wifi8CmdUserViewModel.firmwareModel = str;
                    wifi8CmdUserViewModel.shouldRememberIndex = isBleConnected;
                    tj.a_2.a.a("initList " + thingName + " " + modeId + " " + str + " " + isBleConnected);
                    MutableStateFlow uiState;
                    Object current;
                    // The read and compareAndSet are repeated until no other writer has replaced
                    // the state between the two steps, so a concurrent update is not lost. The new
                    // value comes from AccessUiState.copy$default applied to the current value,
                    // with modeId among its arguments.
                    do {
                        uiState = wifi8CmdUserViewModel.uiState;
                        current = uiState.getValue();
                    } while (!uiState.compareAndSet(current,
                            AccessUiState.copy$default((AccessUiState) current, false, false, false, null, modeId,
                            null, null, null, null, null, null, null, null, null, null, false, false, false, null,
                            null, null, null, null, false, false, false, false, false, false, false, false, false,
                            false, 0, -17, 3)));
                    // The list load is handed off last, after the fields and ui state are in
                    // place; an InitListCollector built from the view model and thingName is
                    // passed to c7.w_2.w.
                    c7.w_2.w(c8.j2_2.j(wifi8CmdUserViewModel), bi.t0_2.b, null,
                            new InitListCollector(wifi8CmdUserViewModel, thingName), 2);
                    Unit unit = Unit.INSTANCE;
                }
                // The screen choice is made on every composition, whether or not seeding ran:
                // connected shows WiFiVelnoNiaUserListScreen, otherwise UserCodeRoute.
                if (isBleConnected) {
                    $composer.startReplaceableGroup(-55019204);
                    WiFiVelnoNiaUserListScreenKt.WiFiVelnoNiaUserListScreen(wifi8CmdUserViewModel, this.$navController, $composer, 72);
                } else {
                    $composer.startReplaceableGroup(-55018967);
                    UserCodeScreenKt.UserCodeRoute(wifi8CmdUserViewModel, this.$navController, $composer, 72);
                }
            } else {
                $composer.startReplaceableGroup(-55018701);
                $composer.startReplaceableGroup(-550968255);
                androidx.lifecycle.ViewModelProvider.Factory createExtras2 = f.b_2.j(rootEntry, $composer);
                $composer.startReplaceableGroup(564614654);
                final Object viewModel2 = c3.d_2.a(VelnoNiaUserViewModel.class, rootEntry, createExtras2, $composer);
                final VelnoNiaUserViewModel velnoNia3UserViewModel = (VelnoNiaUserViewModel) viewModel2;
                // Same seeding pattern as the WiFi branch, keyed on getLockMac. thingName goes to
                // setLockMac, the type code to isInitialized, the model to deviceModel and the
                // connection flag to shouldLoadCredential.
                if (velnoNia3UserViewModel.getLockMac() == null) {
                    velnoNia3UserViewModel.setLockMac(thingName);
                    velnoNia3UserViewModel.isInitialized = modeId;
                    velnoNia3UserViewModel.deviceModel = str;
                    velnoNia3UserViewModel.shouldLoadCredential = isBleConnected;
                    tj.a_2.a.a("initList " + thingName + " " + modeId + " " + str + " " + isBleConnected);
                    MutableStateFlow uiState;
                    Object current;
                    do {
                        uiState = velnoNia3UserViewModel.uiState;
                        current = uiState.getValue();
                    } while (!uiState.compareAndSet(current,
                            AccessUiState.copy$default((AccessUiState) current, false, false, false, null, modeId,
                            null, null, null, null, null, null, null, null, null, null, false, false, false, null,
                            null, null, null, null, false, false, false, false, false, false, false, false, false,
                            false, 0, -17, 3)));
                    // InitUserListFlow, built from this view model and thingName, is handed off
                    // only after the fields and state are set.
                    c7.w_2.w(c8.j2_2.j(velnoNia3UserViewModel), bi.t0_2.b, null,
                            new InitUserListFlow(velnoNia3UserViewModel, thingName), 2);
                    Unit unit = Unit.INSTANCE;
                }
                if (isBleConnected) {
                    $composer.startReplaceableGroup(-55018315);
                    VelnoNiaUserListScreenKt.VelnoNiaUserListScreen(velnoNia3UserViewModel, this.$navController, $composer, 72);
                } else {
                    $composer.startReplaceableGroup(-55018082);
                    OfflineListScreenKt.AccessCodeOfflineListRoute(velnoNia3UserViewModel, this.$navController, $composer, 72);
                }
            }
            $composer.endReplaceableGroup();
        } else {
            // Ble2 is tested only when the model is absent from the Ble3 list.
            if (companion.supportBle2FirmwareModels().contains(str)) {
                $composer.startReplaceableGroup(-55017742);
                // Type one selects the WiFi ACmd view model; every other type code uses
                // ACmdAccessCodeViewModel.
                if (ThingMappingKt.isTypeOne(modeId)) {
                    $composer.startReplaceableGroup(-55017692);
                    $composer.startReplaceableGroup(-550968255);
                    androidx.lifecycle.ViewModelProvider.Factory createExtras3 = f.b_2.j(rootEntry, $composer);
                    $composer.startReplaceableGroup(564614654);
                    final Object viewModel3 = c3.d_2.a(WiFiACmdAccessCodeViewModel.class, rootEntry, createExtras3, $composer);
                    final WiFiACmdAccessCodeViewModel wifiACmdAccessCodeViewModel = (WiFiACmdAccessCodeViewModel) viewModel3;
                    // Seeding here is keyed on getDeviceIdentity; the type code is stored through
                    // setAccessIndex and the model through setLockName.
                    if (wifiACmdAccessCodeViewModel.getDeviceIdentity() == null) {
                        wifiACmdAccessCodeViewModel.setDeviceIdentity(thingName);
                        wifiACmdAccessCodeViewModel.setAccessIndex(modeId);
                        wifiACmdAccessCodeViewModel.setLockName(str);
                        wifiACmdAccessCodeViewModel.isFirstLoad = isBleConnected;
                        tj.a_2.a.a("initList " + thingName + " " + modeId + " " + isBleConnected);
                        MutableStateFlow uiState;
                        Object current;
                        do {
                            uiState = wifiACmdAccessCodeViewModel.uiState;
                            current = uiState.getValue();
                        } while (!uiState.compareAndSet(current,
                                AccessUiState.copy$default((AccessUiState) current, false, false, false, null, modeId,
                                null, null, null, null, null, null, null, null, null, null, false, false, false, null,
                                null, null, null, null, false, false, false, false, false, false, false, false, false,
                                false, 0, -17, 3)));
                        // Starts the list load with InitListCoroutine, once the ui state already
                        // holds the new type code.
                        c7.w_2.w(c8.j2_2.j(wifiACmdAccessCodeViewModel), bi.t0_2.b, null,
                                new InitListCoroutine(wifiACmdAccessCodeViewModel, thingName), 2);
                        Unit unit = Unit.INSTANCE;
                    }
                    // Connected shows ShowAccessCodeRoute; otherwise it shows the list route from
                    // accesscode.wifi.flow, a different package from the app.accesscode screens
                    // used in the next branch.
                    if (isBleConnected) {
                        $composer.startReplaceableGroup(-55017300);
                        AccessCodeScreen.ShowAccessCodeRoute(wifiACmdAccessCodeViewModel, this.$navController, $composer, 72);
                    } else {
                        $composer.startReplaceableGroup(-55017061);
                        accesscode.wifi.flow.AccessCodeListScreenKt.AccessCodeListRoute(wifiACmdAccessCodeViewModel, this.$navController, $composer, 72);
                    }
                } else {
                    $composer.startReplaceableGroup(-55016793);
                    $composer.startReplaceableGroup(-550968255);
                    androidx.lifecycle.ViewModelProvider.Factory createExtras4 = f.b_2.j(rootEntry, $composer);
                    $composer.startReplaceableGroup(564614654);
                    final Object viewModel4 = c3.d_2.a(ACmdAccessCodeViewModel.class, rootEntry, createExtras4, $composer);
                    final ACmdAccessCodeViewModel aCmdAccessCodeViewModel = (ACmdAccessCodeViewModel) viewModel4;
                    // Keyed on getLockName, the getter paired with setLockName, which receives
                    // thingName here; the model string goes to setLockMac and the type code to
                    // setLockId.
                    if (aCmdAccessCodeViewModel.getLockName() == null) {
                        aCmdAccessCodeViewModel.setLockName(thingName);
                        aCmdAccessCodeViewModel.setLockId(modeId);
                        aCmdAccessCodeViewModel.setLockMac(str);
                        aCmdAccessCodeViewModel.isInitialized = isBleConnected;
                        tj.a_2.a.a("initList " + thingName + " " + modeId + " " + str + " " + isBleConnected);
                        MutableStateFlow uiState;
                        Object current;
                        do {
                            uiState = aCmdAccessCodeViewModel.uiState;
                            current = uiState.getValue();
                        } while (!uiState.compareAndSet(current,
                                AccessUiState.copy$default((AccessUiState) current, false, false, false, null, modeId,
                                null, null, null, null, null, null, null, null, null, null, false, false, false, null,
                                null, null, null, null, false, false, false, false, false, false, false, false, false,
                                false, 0, -17, 3)));
                        // AccessCodeInitListLoader is handed off last, after the fields and the ui
                        // state are updated.
                        c7.w_2.w(c8.j2_2.j(aCmdAccessCodeViewModel), bi.t0_2.b, null,
                                new AccessCodeInitListLoader(aCmdAccessCodeViewModel, thingName), 2);
                        Unit unit = Unit.INSTANCE;
                    }
                    if (isBleConnected) {
                        $composer.startReplaceableGroup(-55016544);
                        AccessCodeListScreenKt.AccessCodeListScreen(aCmdAccessCodeViewModel, this.$navController, $composer, 72);
                    } else {
                        $composer.startReplaceableGroup(-55016309);
                        AccessCodeScreenKt.AccessCodeScreen(aCmdAccessCodeViewModel, this.$navController, $composer, 72);
                    }
                }
                $composer.endReplaceableGroup();
            } else if (companion.supportBle1FirmwareModels().contains(str)) {
                $composer.startReplaceableGroup(-55015967);
                $composer.startReplaceableGroup(-550968255);
                androidx.lifecycle.ViewModelProvider.Factory createExtras5 = f.b_2.j(rootEntry, $composer);
                $composer.startReplaceableGroup(564614654);
                final Object viewModel5 = c3.d_2.a(DCmdAccessCodeViewModel.class, rootEntry, createExtras5, $composer);
                final DCmdAccessCodeViewModel dCmdAccessCodeViewModel = (DCmdAccessCodeViewModel) viewModel5;
                if (dCmdAccessCodeViewModel.getLockMac() == null) {
                    // Here seeding is delegated to initList, which receives the type code,
                    // thingName, model and connection flag in one call instead of through the
                    // inline steps of the other branches.
                    dCmdAccessCodeViewModel.initList(modeId, thingName, str, isBleConnected);
                    Unit unit = Unit.INSTANCE;
                }
                // The connected case calls AccessCodeScreen from
                // access.sync.AccessCodeListScreenKt, and the disconnected case calls
                // AccessCodeRoute from access.sync.AccessCodeScreenKt.
                if (isBleConnected) {
                    $composer.startReplaceableGroup(-55015730);
                    access.sync.AccessCodeListScreenKt.AccessCodeScreen(dCmdAccessCodeViewModel, this.$navController, $composer, 72);
                } else {
                    $composer.startReplaceableGroup(-55015515);
                    access.sync.AccessCodeScreenKt.AccessCodeRoute(dCmdAccessCodeViewModel, this.$navController, $composer, 72);
                }
            } else {
                // Fallback for a model found in no firmware list, including an absent model unless
                // a list holds the empty string; it repeats the Ble1 seeding and screens.
                $composer.startReplaceableGroup(-55015256);
                $composer.startReplaceableGroup(-550968255);
                androidx.lifecycle.ViewModelProvider.Factory createExtras6 = f.b_2.j(rootEntry, $composer);
                $composer.startReplaceableGroup(564614654);
                final Object viewModel6 = c3.d_2.a(DCmdAccessCodeViewModel.class, rootEntry, createExtras6, $composer);
                final DCmdAccessCodeViewModel dCmdAccessCodeViewModel2 = (DCmdAccessCodeViewModel) viewModel6;
                if (dCmdAccessCodeViewModel2.getLockMac() == null) {
                    dCmdAccessCodeViewModel2.initList(modeId, thingName, str, isBleConnected);
                    Unit unit = Unit.INSTANCE;
                }
                if (isBleConnected) {
                    $composer.startReplaceableGroup(-55015019);
                    access.sync.AccessCodeListScreenKt.AccessCodeScreen(dCmdAccessCodeViewModel2, this.$navController, $composer, 72);
                } else {
                    $composer.startReplaceableGroup(-55014804);
                    access.sync.AccessCodeScreenKt.AccessCodeRoute(dCmdAccessCodeViewModel2, this.$navController, $composer, 72);
                }
            }
        }
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        c0_2$b composerMarker2 = c0_2.a_5;
        return Unit.INSTANCE;
    }
}
