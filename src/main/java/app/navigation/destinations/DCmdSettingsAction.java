/*
 * Zero-argument callback that DeviceSettingsRoute gives DCmdSettingsScreen for BLE1 firmware
 * models. G() passes the controller and "MemberHome" to b4.i_2.l, cancels the view model's jobs,
 * then reports thingName to onThingName, the same steps DCmdFallbackAction takes.
 */
package app.navigation.destinations;

import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DCmdSettingsAction extends Lambda implements ph.a_2 {

    public final androidx.navigation.NavController navController;

    public final DCmdSettingsViewModel viewModel;

    public final Function1<String, Unit> onThingName;

    public DCmdSettingsAction(androidx.navigation.NavController navController, DCmdSettingsViewModel viewModel,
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
        // Read only after cancelJobs returns. A null thingName skips onThingName rather than
        // passing null on.
        String thingName = this.viewModel.thingName;
        if (thingName != null) {
            this.onThingName.invoke(thingName);
        }
        return Unit.INSTANCE;
    }
}
