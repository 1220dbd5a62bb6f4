/*
 * Registers the settings screens on a NavGraphBuilder. Each of nine route templates is added with
 * its destination lambda, wrapped by ComposableLambdas.composableLambda under its own fixed key.
 * The NavController goes to every destination, onNavigate only to DeviceSettingsRoute, and
 * homeViewModel only to SettingScanDestination. The brace placeholders in each template name the
 * keys that the destination later reads with Bundle.getString, so a template and its destination
 * must be changed together; if a placeholder is renamed on one side only, that destination gets
 * its empty-string fallback.
 */
package app.navigation.destinations;

import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import app.compose.ComposableLambdas;
import app.home.ui.HomeNavigationCallback;
import app.shared.ViewModelScopeKt;

import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsNavGraph extends Lambda<Unit> implements Function1<NavGraphBuilder, Unit> {
    public final NavController navController;
    /**
     * Takes a String; the constructor stores a HomeNavigationCallback here, so that type must
     * implement Function1<String, Unit>.
     */
    public final Function1<String, Unit> onNavigate;
    public final HomeViewModel homeViewModel;

    /**
     * The NavHostController is stored as a plain NavController, which is the only type the
     * destinations accept.
     */
    public SettingsNavGraph(NavHostController navController, HomeViewModel homeViewModel, HomeNavigationCallback onNavigate) {
        super(1);
        this.navController = navController;
        this.onNavigate = onNavigate;
        this.homeViewModel = homeViewModel;
    }

    @Override
    public Unit invoke(NavGraphBuilder navGraphBuilder) {
        NavGraphBuilder $this$navigation = navGraphBuilder;
        // The builder is the receiver of the navigation block, which is why the parameter has a
        // receiver-style name.
        Intrinsics.checkNotNullParameter($this$navigation, "$this$navigation");
        final Function1<String, Unit> onNavigate = this.onNavigate;
        final NavController navController = this.navController;

        // --- Settings Routes ---

        ViewModelScopeKt.composable(
                $this$navigation,
                "Setting/{macAddress}/{isConnected}/{battery}/{deviceType}/{perms}/{model}",
                ComposableLambdas.composableLambda(
                        -453675257,
                        new DeviceSettingsRoute(navController, onNavigate),
                        true
                )
        );

        // Argument keys are thingName, deviceName and deviceType.
        ViewModelScopeKt.composable(
                $this$navigation,
                "EventLog/{thingName}/{deviceName}/{deviceType}",
                ComposableLambdas.composableLambda(
                        -1107143042,
                        new EventLogRoute(navController),
                        true
                )
        );

        ViewModelScopeKt.composable(
                $this$navigation,
                "ChangeAdminCode/{thingName}/{deviceType}",
                ComposableLambdas.composableLambda(
                        -1467602753,
                        new ChangeAdminCodeRoute(navController),
                        true
                )
        );

        // A single identifier segment; WiFiSettingDestination sorts it into the pairing view
        // model's MAC address field or its invitation token field.
        ViewModelScopeKt.composable(
                $this$navigation,
                "WiFiSetting/{identifier}",
                ComposableLambdas.composableLambda(
                        -1828062464,
                        new WiFiSettingDestination(navController),
                        true
                )
        );

        // Supplies the four keys FirmwareUpdateDestination reads: thingName, model, mcuVersion and
        // rfVersion.
        ViewModelScopeKt.composable(
                $this$navigation,
                "FirmwareUpdate/{thingName}/{model}/{mcuVersion}/{rfVersion}",
                ComposableLambdas.composableLambda(
                        2106445121,
                        new FirmwareUpdateDestination(navController),
                        true
                )
        );

        // Its deviceType segment picks which list pipeline BindDeviceDestination builds.
        ViewModelScopeKt.composable(
                $this$navigation,
                "BindDevice/{thingName}/{model}/{deviceType}",
                ComposableLambdas.composableLambda(
                        1745985410,
                        new BindDeviceDestination(navController),
                        true
                )
        );

        // isConnected arrives as a path string and is turned into a boolean by
        // Boolean.parseBoolean in AccessorySettingsDestination.
        ViewModelScopeKt.composable(
                $this$navigation,
                "Accessory/{thingName}/{model}/{bindThingName}/{isConnected}",
                ComposableLambdas.composableLambda(
                        1385525699,
                        new AccessorySettingsDestination(navController),
                        true
                )
        );

        // A fixed route with no placeholders, so its destination has no arguments to read.
        ViewModelScopeKt.composable(
                $this$navigation,
                "SettingScanPermission",
                ComposableLambdas.composableLambda(
                        1025065988,
                        new SettingScanPermissionDestination(navController),
                        true
                )
        );

        final HomeViewModel homeViewModel = this.homeViewModel;
        // changeWifi is a path string; SettingScanDestination treats only the exact text "true" as
        // true.
        ViewModelScopeKt.composable(
                $this$navigation,
                "SettingScan/{macAddress}/{changeWifi}",
                ComposableLambdas.composableLambda(
                        664606277,
                        new SettingScanDestination(navController, homeViewModel),
                        true
                )
        );

        // All routes are added to the same builder in this one call, and only Unit is returned.
        return Unit.INSTANCE;
    }
}
