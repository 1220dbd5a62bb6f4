package start

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.DeviceStandIns
import standin.backend.Backend
import standin.iot.Iot
import standin.signin.Cognito

/**
 * The stand-in hosts that the start runs (stubs/standin), in this order: each is started before
 * MainActivity is launched, and each is asked in turn about a line that is not one of the start's
 * own commands. A host joins by adding its StandIn here.
 */
val standIns: List<StandIn> = listOf(
    // The phone's network: on Wi-Fi (Robolectric reports none, and the log-in screen closes without one).
    object : StandIn {
        override fun start(app: Application) {
            val manager = app.getSystemService(ConnectivityManager::class.java)!!
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
        }
    },
    object : StandIn {
        override fun start(app: Application) { Cognito.start() }
        override fun command(line: String, app: Application) = Cognito.command(line)
    },
    object : StandIn {
        override fun start(app: Application) { Iot.start() }
        override fun command(line: String, app: Application) = Iot.command(line)
    },
    object : StandIn {
        override fun start(app: Application) { Backend.start() }
        override fun command(line: String, app: Application) = Backend.command(line)
    },
    object : StandIn {
        private var devices: DeviceStandIns? = null
        override fun start(app: Application) { devices = DeviceStandIns(app).apply { start() } }
        override fun command(line: String, app: Application) = devices?.handle(line, System.out) ?: false
    },
)
