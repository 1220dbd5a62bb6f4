package standin.ble

// Stand-in for the Wi-Fi networks around the simulated locks (the air, not a library): each network by its SSID
// with its password ("" for an open one). A lock lists them when asked to scan and joins one whose password
// matches. The start's `wifi <ssid> [password]` puts one in range.

import java.util.concurrent.ConcurrentHashMap

object WifiNetworks {
    private val networks = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun add(ssid: String, password: String) {
        networks[ssid] = password
    }

    /** The networks in range, by SSID, with their passwords. */
    fun inRange(): List<Pair<String, String>> = networks.entries.sortedBy { it.key }.map { it.key to it.value }

    /** Whether [ssid] is in range and takes [password] (an open network takes any). */
    fun accepts(ssid: String, password: String): Boolean =
        networks[ssid]?.let { it.isEmpty() || it == password } ?: false
}
