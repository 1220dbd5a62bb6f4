/*
 * G() runs three steps in a fixed order. It passes the stored controller and "MemberHome" to
 * b4.i_2.l, cancels the view model's jobs, and only then reads thingName, which the route seeded
 * from the macAddress argument.
 */
package app.navigation.destinations;

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that DeviceSettingsRoute builds for VelnoNiaSettingsScreen, on every
 * composition, with the route's controller, view model and onThingName.
 */
public final class VelnoNiaSettingsAction extends Lambda implements ph.a_2 {

    public final androidx.navigation.NavController navController;

    public final VelnoNiaSettingsViewModel viewModel;

    public final Function1<String, Unit> onThingName;

    public VelnoNiaSettingsAction(androidx.navigation.NavController navController, VelnoNiaSettingsViewModel viewModel,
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
        // The null check keeps onThingName from ever receiving null. A seeded value can still be
        // "", since the route defaults a missing macAddress to that.
        if (thingName != null) {
            this.onThingName.invoke(thingName);
        }
        return Unit.INSTANCE;
    }
}
