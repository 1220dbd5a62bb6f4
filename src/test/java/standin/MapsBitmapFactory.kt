package standin

import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.lang.reflect.Proxy
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric plug-in (META-INF/services), run before each test: the Google Maps SDK's marker icons. On a phone the
 * SDK hands BitmapDescriptorFactory its icon maker once a map view initialises; here no map view does, so a screen
 * that draws a marker (the lock overview's map, GeofenceMap) stopped at `defaultMarker()`. The maker set here wraps
 * what it is asked for (a hue, a bitmap, a path) as the icon, which the map's host, not drawn here, would render.
 */
class MapsBitmapFactory : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        BitmapDescriptorFactory.zza(Proxy.newProxyInstance(zzi::class.java.classLoader, arrayOf(zzi::class.java)) { _, method, args ->
            if (method.name == "asBinder") null else ObjectWrapper.wrap(args?.firstOrNull() ?: method.name)
        } as zzi)
    }
}
