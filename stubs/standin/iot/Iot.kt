// Stand-in host: start and commands of the AWS IoT stand-in (MqttBroker, DeviceShadows).
package standin.iot

object Iot {
    /**
     * Starts the broker and points the app's IoT endpoint setting (ikeyconnect.iot.endpoint) at it; returns the
     * endpoint. Call it before the app first reads app.connection.HostSettings.
     */
    @JvmStatic
    fun start(): String {
        val endpoint = MqttBroker.start()
        System.setProperty("ikeyconnect.iot.endpoint", endpoint)
        return endpoint
    }

    /** Handles a start command of this stand-in: `shadow <thing>` prints the thing's shadow document. */
    @JvmStatic
    fun command(line: String): Boolean {
        val words = line.trim().split(Regex("\\s+"))
        if (words.size != 2 || words[0] != "shadow") return false
        println(DeviceShadows.shadow(words[1]))
        return true
    }
}
