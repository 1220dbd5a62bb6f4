package standin.ble

// The start program's command for the Wi-Fi networks around the simulated locks (stubs/standin/ble/WifiNetworks):
//   wifi <ssid> [password]   a network in range of the locks (open without a password)

import java.io.PrintStream

class WifiCommands {

    /** True when [line] is this command (it is then carried out and answered on [out]). */
    fun handle(line: String, out: PrintStream): Boolean {
        val words = line.trim().split(Regex("\\s+"), limit = 3)
        if (words.firstOrNull() != "wifi") return false
        val ssid = words.getOrNull(1)
        if (ssid == null) {
            out.println("usage: wifi <ssid> [password]")
        } else {
            WifiNetworks.add(ssid, words.getOrNull(2) ?: "")
            out.println("Wi-Fi network $ssid is in range of the locks" + if (words.size > 2) " (with a password)" else " (open)")
        }
        return true
    }
}
