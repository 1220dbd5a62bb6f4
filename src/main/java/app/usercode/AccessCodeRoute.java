/*
 * Draws an access-code or user list screen for a navigation destination without seeding any view
 * model or starting a load, unlike AccessCodeInitRoute, whose screen pairs it shares. Three bundle
 * arguments decide the screen. The model value picks the firmware family, testing the Ble3, Ble2
 * and Ble1 lists in that order and handling anything else like Ble1. Within Ble3 and Ble2,
 * isTypeOne on the code derived from deviceType picks the WiFi or plain view model, and
 * isBleConnected picks between the two screens of each pair. The view model is looked up with the
 * back stack entry of the $rootId route, remembered across recompositions, just as in the init and
 * detail routes.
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

import app.accesscode.AccessCodeListScreenKt;
import app.accesscode.AccessCodeScreenKt;

import app.velnonia.user.VelnoNiaUserListScreenKt;
import app.velnonia.user.OfflineListScreenKt;

import g0.c0_2;
import g0.c0_2$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.connection.ThingMappingKt;

import accesscode.wifi.flow.AccessCodeScreen;

import app.wifi.user.UserCodeScreenKt;

/**
 * Three-argument content lambda that captures only the NavController and the root route; it reads
 * no thingName, and so has nothing to seed a view model with.
 */
public final class AccessCodeRoute extends Lambda implements Function3 {
    /**
     * Passed to every screen, and used to find the root route's back stack entry.
     */
    public final NavController $navController;
    /**
     * Route name given to NavController.getBackStackEntry, which throws if no entry with that
     * route is on the back stack.
     */
    public final String $rootId;

    public AccessCodeRoute(NavController navController, String str) {
        super(3);
        this.$navController = navController;
        this.$rootId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
        Composer $composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Rejects a null entry before any composer group is opened.
        Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
        c0_2$b composerMarker = c0_2.a_5;
        // Remember the back stack entry of the root route
        $composer.startReplaceableGroup(1157296644);
        // On the first composition the slot holds Empty and the entry is fetched; after that it is
        // fetched again only when a different back stack entry is passed in.
        boolean it = $composer.changed(navBackStackEntry);
        Object it2 = $composer.rememberedValue();
        if (it || it2 == Composer.Companion.getEmpty()) {
            it2 = this.$navController.getBackStackEntry(this.$rootId);
            $composer.updateRememberedValue(it2);
        }
        $composer.endReplaceableGroup();
        NavBackStackEntry rootEntry = (NavBackStackEntry) it2;
        String str = "";
        BaseBundle arguments = navBackStackEntry.getArguments();
        String deviceType;
        // A missing bundle or key yields the empty string, which is then mapped to a type code
        // like any other value.
        if (arguments == null || (deviceType = arguments.getString("deviceType")) == null) {
            deviceType = "";
        }
        int modeId = ThingMappingKt.modelTypeCode(deviceType);
        // Only the text true, in any letter case, counts as connected; missing or other text gives
        // false, and so the second screen of each pair.
        boolean isBleConnected = Boolean.parseBoolean(arguments != null ? arguments.getString("isBleConnected") : null);
        if (arguments != null) {
            String model = arguments.getString("model");
            if (model != null) {
                str = model;
            }
        }
        // Model argument, empty when absent; it is matched against the firmware lists below.
        String str2 = str;
        FirmwareModels.Companion companion = FirmwareModels.Companion;
        // The Ble3 list is checked first, so a model that is also listed for Ble2 or Ble1 is
        // routed here.
        if (companion.supportBle3LockFirmwareModels().contains(str2)) {
            $composer.startReplaceableGroup(-55013940);
            if (ThingMappingKt.isTypeOne(modeId)) {
                $composer.startReplaceableGroup(-55013890);
                $composer.startReplaceableGroup(-550968255);
                androidx.lifecycle.ViewModelProvider.Factory createExtras = f.b_2.j(rootEntry, $composer);
                $composer.startReplaceableGroup(564614654);
                // The lookup receives rootEntry and a factory made from rootEntry, and its result
                // is cast to WiFiVelnoNiaUserViewModel; this route never sets fields on it or
                // starts a load.
                final Object viewModel = c3.d_2.a(WiFiVelnoNiaUserViewModel.class, rootEntry, createExtras, $composer);
                WiFiVelnoNiaUserViewModel wifi8CmdUserViewModel = (WiFiVelnoNiaUserViewModel) viewModel;
                if (isBleConnected) {
                    $composer.startReplaceableGroup(-55013750);
                    WiFiVelnoNiaUserListScreenKt.WiFiVelnoNiaUserListScreen(wifi8CmdUserViewModel, this.$navController, $composer, 72);
                } else {
                    $composer.startReplaceableGroup(-55013513);
                    UserCodeScreenKt.UserCodeRoute(wifi8CmdUserViewModel, this.$navController, $composer, 72);
                }
            } else {
                $composer.startReplaceableGroup(-55013247);
                $composer.startReplaceableGroup(-550968255);
                androidx.lifecycle.ViewModelProvider.Factory createExtras2 = f.b_2.j(rootEntry, $composer);
                $composer.startReplaceableGroup(564614654);
                final Object viewModel2 = c3.d_2.a(VelnoNiaUserViewModel.class, rootEntry, createExtras2, $composer);
                VelnoNiaUserViewModel velnoNia3UserViewModel = (VelnoNiaUserViewModel) viewModel2;
                // Connected draws VelnoNiaUserListScreen; otherwise AccessCodeOfflineListRoute,
                // which takes the same view model.
                if (isBleConnected) {
                    $composer.startReplaceableGroup(-55013111);
                    VelnoNiaUserListScreenKt.VelnoNiaUserListScreen(velnoNia3UserViewModel, this.$navController, $composer, 72);
                } else {
                    $composer.startReplaceableGroup(-55012878);
                    OfflineListScreenKt.AccessCodeOfflineListRoute(velnoNia3UserViewModel, this.$navController, $composer, 72);
                }
            }
            $composer.endReplaceableGroup();
        } else if (companion.supportBle2FirmwareModels().contains(str2)) {
            $composer.startReplaceableGroup(-55012538);
            // For Ble2 models, type one selects the WiFi ACmd view model and any other code
            // selects the plain ACmd view model.
            if (ThingMappingKt.isTypeOne(modeId)) {
                $composer.startReplaceableGroup(-55012488);
                $composer.startReplaceableGroup(-550968255);
                androidx.lifecycle.ViewModelProvider.Factory createExtras3 = f.b_2.j(rootEntry, $composer);
                $composer.startReplaceableGroup(564614654);
                final Object viewModel3 = c3.d_2.a(WiFiACmdAccessCodeViewModel.class, rootEntry, createExtras3, $composer);
                final WiFiACmdAccessCodeViewModel wifiACmdAccessCodeViewModel = (WiFiACmdAccessCodeViewModel) viewModel3;
                if (isBleConnected) {
                    $composer.startReplaceableGroup(-55012346);
                    AccessCodeScreen.ShowAccessCodeRoute(wifiACmdAccessCodeViewModel, this.$navController, $composer, 72);
                } else {
                    $composer.startReplaceableGroup(-55012107);
                    accesscode.wifi.flow.AccessCodeListScreenKt.AccessCodeListRoute(wifiACmdAccessCodeViewModel, this.$navController, $composer, 72);
                }
            } else {
                $composer.startReplaceableGroup(-55011839);
                $composer.startReplaceableGroup(-550968255);
                androidx.lifecycle.ViewModelProvider.Factory createExtras4 = f.b_2.j(rootEntry, $composer);
                $composer.startReplaceableGroup(564614654);
                final Object viewModel4 = c3.d_2.a(ACmdAccessCodeViewModel.class, rootEntry, createExtras4, $composer);
                ACmdAccessCodeViewModel aCmdAccessCodeViewModel = (ACmdAccessCodeViewModel) viewModel4;
                if (isBleConnected) {
                    $composer.startReplaceableGroup(-55011702);
                    AccessCodeListScreenKt.AccessCodeListScreen(aCmdAccessCodeViewModel, this.$navController, $composer, 72);
                } else {
                    $composer.startReplaceableGroup(-55011467);
                    AccessCodeScreenKt.AccessCodeScreen(aCmdAccessCodeViewModel, this.$navController, $composer, 72);
                }
            }
            $composer.endReplaceableGroup();
        } else if (companion.supportBle1FirmwareModels().contains(str2)) {
            // Ble1 models ignore the type code and always use the DCmd view model.
            $composer.startReplaceableGroup(-55011125);
            $composer.startReplaceableGroup(-550968255);
            androidx.lifecycle.ViewModelProvider.Factory createExtras5 = f.b_2.j(rootEntry, $composer);
            $composer.startReplaceableGroup(564614654);
            final Object viewModel5 = c3.d_2.a(DCmdAccessCodeViewModel.class, rootEntry, createExtras5, $composer);
            DCmdAccessCodeViewModel dCmdAccessCodeViewModel = (DCmdAccessCodeViewModel) viewModel5;
            // Connected uses AccessCodeScreen from access.sync.AccessCodeListScreenKt;
            // disconnected uses AccessCodeRoute from access.sync.AccessCodeScreenKt.
            if (isBleConnected) {
                $composer.startReplaceableGroup(-55010996);
                access.sync.AccessCodeListScreenKt.AccessCodeScreen(dCmdAccessCodeViewModel, this.$navController, $composer, 72);
            } else {
                $composer.startReplaceableGroup(-55010781);
                access.sync.AccessCodeScreenKt.AccessCodeRoute(dCmdAccessCodeViewModel, this.$navController, $composer, 72);
            }
        } else {
            // Fallback for a model found in no firmware list; it draws the same two DCmd screens
            // as the Ble1 branch.
            $composer.startReplaceableGroup(-55010522);
            $composer.startReplaceableGroup(-550968255);
            androidx.lifecycle.ViewModelProvider.Factory createExtras6 = f.b_2.j(rootEntry, $composer);
            $composer.startReplaceableGroup(564614654);
            final Object viewModel6 = c3.d_2.a(DCmdAccessCodeViewModel.class, rootEntry, createExtras6, $composer);
            DCmdAccessCodeViewModel dCmdAccessCodeViewModel2 = (DCmdAccessCodeViewModel) viewModel6;
            if (isBleConnected) {
                $composer.startReplaceableGroup(-55010393);
                access.sync.AccessCodeListScreenKt.AccessCodeScreen(dCmdAccessCodeViewModel2, this.$navController, $composer, 72);
            } else {
                $composer.startReplaceableGroup(-55010178);
                access.sync.AccessCodeScreenKt.AccessCodeRoute(dCmdAccessCodeViewModel2, this.$navController, $composer, 72);
            }
        }
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        // Returns Unit; the screen is emitted into the composer rather than returned.
        return Unit.INSTANCE;
    }
}
