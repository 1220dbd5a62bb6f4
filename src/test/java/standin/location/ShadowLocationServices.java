package standin.location;

// Stand-in for Google Play services' location host (not here under Robolectric): a Robolectric shadow
// of LocationServices whose geofencing client is LocationCommands' recorder, so the geofences the app
// registers (receiver/ReceiverHelper) are kept with their PendingIntent, and whose fused location client gives
// the phone's last position (the one `location` set) as Play services would. Named in
// src/test/resources/robolectric.properties (shadows=), which also makes Robolectric instrument
// LocationServices. In the test tree because it is a Robolectric shadow.

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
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

    /** The fused location client: getLastLocation gives the phone's last known position; nothing else is called. */
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
            new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                if (!method.getName().equals("getLastLocation")) throw new UnsupportedOperationException(method.getName());
                return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
            });
    }
}
