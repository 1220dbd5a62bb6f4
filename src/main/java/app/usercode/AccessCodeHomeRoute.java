/*
 * Picks and draws one of ten detail screens for a navigation destination, using three string
 * arguments from its back stack entry. The model argument chooses a firmware family by testing the
 * Ble3, Ble2 and Ble1 lists of FirmwareModels in that order, and any other model gets the Ble1
 * screens. For the Ble3 and Ble2 families, ThingMappingKt.isTypeOne on the code derived from
 * deviceType chooses the WiFi-prefixed view model over the plain one. The isBleConnected argument
 * then chooses between a detail screen and an offline-detail screen. Each view model is looked up
 * with the back stack entry of the $rootId route, which is remembered across recompositions, not
 * with this destination's own entry.
 */
package app.usercode;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels;
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeOfflineDetailScreenKt;
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeDetailScreenKt;
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel;
import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeDetailScreenKt;
import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeOfflineDetailScreenKt;
import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel;
import com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeDetailScreenKt;
import com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeOfflineDetailScreenKt;
import com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel;
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserDetailScreenKt;
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserOfflineDetailScreenKt;
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel;
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserKt;
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserOfflineDetailScreenKt;
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel;
import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

import g0.c0_2;
import g0.c0_2$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.connection.ThingMappingKt;

/**
 * Composable content lambda that takes three arguments: back stack entry, composer and an int. Its
 * three captured values are fixed when the lambda is built and are read on every invocation.
 */
public final class AccessCodeHomeRoute extends Lambda implements Function3 {
    /**
     * Handed to every screen below, and used to find the root route's back stack entry.
     */
    public final NavController $navController;
    /**
     * Passed to the VelnoNiaUser, WiFiACmd and ACmd screens; the WiFiVelnoNiaUser and DCmd screens
     * are called without it.
     */
    public final HomeViewModel $homeViewModel;
    /**
     * Route whose back stack entry is handed to the view-model lookup;
     * NavController.getBackStackEntry throws if no entry with this route is on the back stack when
     * it is called.
     */
    public final String $rootId;

    public AccessCodeHomeRoute(NavController navController, HomeViewModel homeViewModel, String str) {
        // Declares an arity of three, matching Function3.
        super(3);
        this.$navController = navController;
        this.$homeViewModel = homeViewModel;
        this.$rootId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
        Composer $composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Fails fast on a null entry, before any group is opened on the composer.
        Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
        c0_2$b composerMarker = c0_2.a_5;
        // Remember the back stack entry of the root route
        $composer.startReplaceableGroup(1157296644);
        // The root entry is fetched again on the first composition, when the slot still holds the
        // Empty marker, and whenever a different back stack entry is passed in; otherwise the
        // stored entry is reused without asking the NavController.
        boolean it = $composer.changed(navBackStackEntry);
        Object it2 = $composer.rememberedValue();
        if (it || it2 == Composer.Companion.getEmpty()) {
            it2 = this.$navController.getBackStackEntry(this.$rootId);
            $composer.updateRememberedValue(it2);
        }
        $composer.endReplaceableGroup();
        // rememberedValue returns Object, hence the cast.
        NavBackStackEntry rootEntry = (NavBackStackEntry) it2;
        // Defaults to the empty string, so the firmware-list lookups below never receive null.
        String str = "";
        BaseBundle arguments = navBackStackEntry.getArguments();
        String deviceType;
        // A missing bundle and a missing deviceType key both collapse to the empty string before
        // it is mapped to a type code.
        if (arguments == null || (deviceType = arguments.getString("deviceType")) == null) {
            deviceType = "";
        }
        int modeId = ThingMappingKt.modelTypeCode(deviceType);
        // Boolean.parseBoolean is true only for the text true in any letter case, so a missing
        // bundle, a missing key or a value such as yes or 1 all count as not connected.
        boolean isBleConnected = Boolean.parseBoolean(arguments != null ? arguments.getString("isBleConnected") : null);
        if (arguments != null) {
            String model = arguments.getString("model");
            if (model != null) {
                str = model;
            }
        }
        String str2 = str;
        final HomeViewModel homeViewModel = this.$homeViewModel;
        FirmwareModels.Companion companion = FirmwareModels.Companion;
        // The lists are tested in the order Ble3, Ble2, Ble1, so a model found in more than one
        // list takes the first matching branch; a model found in none of them, including an absent
        // model unless a list holds the empty string, reaches the final branch.
        if (companion.supportBle3LockFirmwareModels().contains(str2)) {
            $composer.startReplaceableGroup(-55009313);
            // Within the Ble3 family, the type code chooses the WiFiVelnoNiaUser view model when
            // isTypeOne holds and the VelnoNiaUser view model otherwise.
            if (ThingMappingKt.isTypeOne(modeId)) {
                $composer.startReplaceableGroup(-55009263);
                $composer.startReplaceableGroup(-550968255);
                androidx.lifecycle.ViewModelProvider.Factory createExtras = f.b_2.j(rootEntry, $composer);
                $composer.startReplaceableGroup(564614654);
                // The lookup receives rootEntry, not navBackStackEntry, together with the factory
                // obtained from that same entry just above; the returned Object is cast to the
                // class that was asked for.
                final Object viewModel = c3.d_2.a(WiFiVelnoNiaUserViewModel.class, rootEntry, createExtras, $composer);
                WiFiVelnoNiaUserViewModel wifi8CmdUserViewModel = (WiFiVelnoNiaUserViewModel) viewModel;
                // A connected lock shows WiFiVelnoNiaUserScreen; otherwise the offline-detail
                // screen is shown.
                if (isBleConnected) {
                    $composer.startReplaceableGroup(-55009123);
                    WiFiVelnoNiaUserKt.WiFiVelnoNiaUserScreen(wifi8CmdUserViewModel, this.$navController, $composer, 72);
                } else {
                    $composer.startReplaceableGroup(-55008884);
                    WiFiVelnoNiaUserOfflineDetailScreenKt.WiFiVelnoNiaUserOfflineDetailScreen(wifi8CmdUserViewModel, this.$navController, $composer, 72);
                }
            } else {
                // Ble3 models that are not type one use VelnoNiaUserViewModel and, unlike the WiFi
                // branch, also pass the home view model to their screens.
                $composer.startReplaceableGroup(-55008616);
                $composer.startReplaceableGroup(-550968255);
                androidx.lifecycle.ViewModelProvider.Factory createExtras2 = f.b_2.j(rootEntry, $composer);
                $composer.startReplaceableGroup(564614654);
                final Object viewModel2 = c3.d_2.a(VelnoNiaUserViewModel.class, rootEntry, createExtras2, $composer);
                VelnoNiaUserViewModel velnoNia3UserViewModel = (VelnoNiaUserViewModel) viewModel2;
                if (isBleConnected) {
                    $composer.startReplaceableGroup(-55008480);
                    VelnoNiaUserDetailScreenKt.VelnoNiaUserDetailScreen(homeViewModel, velnoNia3UserViewModel, this.$navController, $composer, 584);
                } else {
                    $composer.startReplaceableGroup(-55008182);
                    VelnoNiaUserOfflineDetailScreenKt.VelnoNiaUserOfflineDetailScreen(homeViewModel, velnoNia3UserViewModel, this.$navController, $composer, 584);
                }
            }
            $composer.endReplaceableGroup();
        } else if (companion.supportBle2FirmwareModels().contains(str2)) {
            $composer.startReplaceableGroup(-55007777);
            // Ble2 models split the same way: type one uses the WiFi ACmd view model, any other
            // type code uses ACmdAccessCodeViewModel, and both pairs of screens take the home view
            // model.
            if (ThingMappingKt.isTypeOne(modeId)) {
                $composer.startReplaceableGroup(-55007727);
                $composer.startReplaceableGroup(-550968255);
                androidx.lifecycle.ViewModelProvider.Factory createExtras3 = f.b_2.j(rootEntry, $composer);
                $composer.startReplaceableGroup(564614654);
                final Object viewModel3 = c3.d_2.a(WiFiACmdAccessCodeViewModel.class, rootEntry, createExtras3, $composer);
                WiFiACmdAccessCodeViewModel wifiACmdAccessCodeViewModel = (WiFiACmdAccessCodeViewModel) viewModel3;
                if (isBleConnected) {
                    $composer.startReplaceableGroup(-55007585);
                    WiFiACmdAccessCodeDetailScreenKt.WiFiACmdAccessCodeDetailScreen(homeViewModel, wifiACmdAccessCodeViewModel, this.$navController, $composer, 584);
                } else {
                    $composer.startReplaceableGroup(-55007281);
                    WiFiACmdAccessCodeOfflineDetailScreenKt.WiFiACmdAccessCodeOfflineDetailScreen(homeViewModel, wifiACmdAccessCodeViewModel, this.$navController, $composer, 584);
                }
            } else {
                $composer.startReplaceableGroup(-55006948);
                $composer.startReplaceableGroup(-550968255);
                androidx.lifecycle.ViewModelProvider.Factory createExtras4 = f.b_2.j(rootEntry, $composer);
                $composer.startReplaceableGroup(564614654);
                final Object viewModel4 = c3.d_2.a(ACmdAccessCodeViewModel.class, rootEntry, createExtras4, $composer);
                ACmdAccessCodeViewModel aCmdAccessCodeViewModel = (ACmdAccessCodeViewModel) viewModel4;
                if (isBleConnected) {
                    $composer.startReplaceableGroup(-55006811);
                    ACmdAccessCodeDetailScreenKt.ACmdAccessCodeDetailScreen(homeViewModel, aCmdAccessCodeViewModel, this.$navController, $composer, 584);
                } else {
                    $composer.startReplaceableGroup(-55006512);
                    ACmdAccessCodeOfflineDetailScreenKt.ACmdAccessCodeOfflineDetailScreen(homeViewModel, aCmdAccessCodeViewModel, this.$navController, $composer, 584);
                }
            }
            $composer.endReplaceableGroup();
        } else if (companion.supportBle1FirmwareModels().contains(str2)) {
            $composer.startReplaceableGroup(-55006105);
            $composer.startReplaceableGroup(-550968255);
            androidx.lifecycle.ViewModelProvider.Factory createExtras5 = f.b_2.j(rootEntry, $composer);
            $composer.startReplaceableGroup(564614654);
            final Object viewModel5 = c3.d_2.a(DCmdAccessCodeViewModel.class, rootEntry, createExtras5, $composer);
            DCmdAccessCodeViewModel dCmdAccessCodeViewModel = (DCmdAccessCodeViewModel) viewModel5;
            if (isBleConnected) {
                $composer.startReplaceableGroup(-55005976);
                DCmdAccessCodeDetailScreenKt.DCmdAccessCodeDetailScreen(dCmdAccessCodeViewModel, this.$navController, $composer, 72);
            } else {
                $composer.startReplaceableGroup(-55005760);
                DCmdAccessCodeOfflineDetailScreenKt.DCmdAccessCodeOfflineDetailScreen(dCmdAccessCodeViewModel, this.$navController, $composer, 72);
            }
        } else {
            // Fallback for a model found in no firmware list; it draws the same DCmd detail and
            // offline screens as the Ble1 branch, so an unlisted or missing model still gets a
            // screen.
            $composer.startReplaceableGroup(-55005499);
            $composer.startReplaceableGroup(-550968255);
            androidx.lifecycle.ViewModelProvider.Factory createExtras6 = f.b_2.j(rootEntry, $composer);
            $composer.startReplaceableGroup(564614654);
            final Object viewModel6 = c3.d_2.a(DCmdAccessCodeViewModel.class, rootEntry, createExtras6, $composer);
            DCmdAccessCodeViewModel dCmdAccessCodeViewModel2 = (DCmdAccessCodeViewModel) viewModel6;
            if (isBleConnected) {
                $composer.startReplaceableGroup(-55005370);
                DCmdAccessCodeDetailScreenKt.DCmdAccessCodeDetailScreen(dCmdAccessCodeViewModel2, this.$navController, $composer, 72);
            } else {
                $composer.startReplaceableGroup(-55005154);
                DCmdAccessCodeOfflineDetailScreenKt.DCmdAccessCodeOfflineDetailScreen(dCmdAccessCodeViewModel2, this.$navController, $composer, 72);
            }
        }
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        // Returns Unit; the screen is emitted into the composer as a side effect rather than
        // returned.
        return Unit.INSTANCE;
    }
}
