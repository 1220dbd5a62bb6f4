/*
 * Navigation destination for the event log. invoke reads thingName, deviceName and deviceType from
 * the back-stack entry's arguments, defaulting each to "", and converts deviceType with
 * ThingMappingKt.modelTypeCode. It then fetches an EventLogViewModel through
 * ComposeViewModelKt.provideViewModel, using the ViewModelStoreOwner read off the composer. The
 * view model is seeded only while its thingName is null, which also hands EventLogInitJob with
 * Dispatchers.getIO() to w_2.w. Every composition then renders EventLogScreen with the controller.
 */
package app.navigation.destinations;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import c7.w_2;

import app.shared.j2_2;

import com.vellemex.ikeyconnect.ui.settings.event_log.EventLogScreenKt;
import com.vellemex.ikeyconnect.ui.settings.event_log.EventLogViewModel;

import app.connection.ThingMappingKt;

import app.eventlog.EventLogInitJob;

import g0.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

import account.flow.ComposeViewModelKt;

public final class EventLogRoute extends Lambda implements Function3 {

    public final androidx.navigation.NavController navController;

    public EventLogRoute(androidx.navigation.NavController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts to the typed overload, so arguments other than a NavBackStackEntry, a Composer and
        // a Number throw ClassCastException.
        invoke((NavBackStackEntry) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(NavBackStackEntry backStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        g0.c0_2$b marker = c0_2.a_5;
        // Starts as "" and is replaced only when the bundle holds a non-null deviceType, matching
        // the fallbacks for the other two keys.
        String deviceTypeName = "";
        BaseBundle arguments = backStackEntry.getArguments();
        String thingName;
        if (arguments == null || (thingName = arguments.getString("thingName")) == null) {
            thingName = "";
        }
        String deviceName;
        if (arguments == null || (deviceName = arguments.getString("deviceName")) == null) {
            deviceName = "";
        }
        if (arguments != null) {
            String value = arguments.getString("deviceType");
            if (value != null) {
                deviceTypeName = value;
            }
        }
        int modelTypeCode = ThingMappingKt.modelTypeCode(deviceTypeName);
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner owner = z3.a_2.a(composer);
        if (owner == null) {
            // A null owner aborts composition with IllegalStateException before any view model is
            // requested.
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        EventLogViewModel eventLogViewModel = (EventLogViewModel) ComposeViewModelKt.provideViewModel(owner, composer, 564614654,
                EventLogViewModel.class, owner, composer);
        // Initialise only once per view model instance
        if (eventLogViewModel.thingName == null) {
            // thingName is assigned first and is never null, so later compositions fail the check
            // above. They neither reseed the fields nor start a second EventLogInitJob, even when
            // thingName is "".
            eventLogViewModel.thingName = thingName;
            // selectedPosition takes the mapped deviceType code; an unknown or missing deviceType
            // string still yields whatever int modelTypeCode returns for it.
            eventLogViewModel.selectedPosition = modelTypeCode;
            eventLogViewModel.deviceName = deviceName;
            w_2.w(j2_2.j(eventLogViewModel), Dispatchers.getIO(), null,
                    new EventLogInitJob(eventLogViewModel, thingName), 2);
        }
        // Rendered on every composition, whether or not seeding ran in this pass.
        EventLogScreenKt.EventLogScreen(eventLogViewModel, this.navController, null, composer, 72, 4);
    }
}
