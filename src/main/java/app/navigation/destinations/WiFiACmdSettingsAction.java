/*
 * Zero-argument callback that DeviceSettingsRoute hands to WiFiACmdSettingsRoute for BLE2 models
 * whose type code passes isTypeOne. G() passes the controller and "MemberHome" to b4.i_2.l,
 * cancels the view model's jobs, then reports thingName to onThingName.
 */
package app.navigation.destinations;

import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WiFiACmdSettingsAction extends Lambda implements ph.a_2 {

    public final androidx.navigation.NavController navController;

    public final WiFiACmdSettingsViewModel viewModel;

    public final Function1<String, Unit> onThingName;

    public WiFiACmdSettingsAction(androidx.navigation.NavController navController, WiFiACmdSettingsViewModel viewModel,
            Function1<? super String, Unit> onThingName) {
        super(0);
        this.navController = navController;
        this.viewModel = viewModel;
        this.onThingName = (Function1<String, Unit>) onThingName;
    }

    @Override
    public final Object G() {
        b4.i_2.l(this.navController, "MemberHome");
        this.viewModel.cancelJobs();
        String thingName = this.viewModel.thingName;
        // thingName holds the macAddress argument from seeding, or "" when that argument was
        // missing. Only a null value skips onThingName.
        if (thingName != null) {
            this.onThingName.invoke(thingName);
        }
        return Unit.INSTANCE;
    }
}
