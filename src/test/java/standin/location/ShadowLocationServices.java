package standin.location;

// Stand-in for Google Play services' location host (not here under Robolectric): a Robolectric shadow
// of LocationServices whose geofencing client is LocationCommands' recorder, so the geofences the app
// registers (receiver/ReceiverHelper) are kept with their PendingIntent. Named in
// src/test/resources/robolectric.properties (shadows=), which also makes Robolectric instrument
// LocationServices. In the test tree because it is a Robolectric shadow.

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.location.GeofencingClient;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.android.gms.location.LocationServices", isInAndroidSdk = false)
public class ShadowLocationServices {

    @Implementation
    protected static GeofencingClient getGeofencingClient(Context context) {
        return LocationCommands.geofences;
    }

    @Implementation
    protected static GeofencingClient getGeofencingClient(Activity activity) {
        return LocationCommands.geofences;
    }
}
