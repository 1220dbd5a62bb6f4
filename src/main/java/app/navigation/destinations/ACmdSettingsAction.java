/*
 * Zero-argument callback that DeviceSettingsRoute hands to ACmdSettingsScreen. G() passes the
 * stored controller and the route string "MemberHome" to b4.i_2.l, cancels the view model's jobs,
 * and then reports the device key to onThingName.
 */
package app.navigation.destinations;

import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ACmdSettingsAction extends Lambda implements ph.a_2 {

    public final androidx.navigation.NavController navController;

    public final ACmdSettingsViewModel viewModel;

    public final Function1<String, Unit> onThingName;

    public ACmdSettingsAction(androidx.navigation.NavController navController, ACmdSettingsViewModel viewModel,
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
        // The key lives in pendingValue, which DeviceSettingsRoute fills with the macAddress
        // argument when it first seeds this view model. A null value skips onThingName.
        String thingName = this.viewModel.pendingValue;
        if (thingName != null) {
            this.onThingName.invoke(thingName);
        }
        return Unit.INSTANCE;
    }
}
