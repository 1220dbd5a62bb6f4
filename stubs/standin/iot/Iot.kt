// Stand-in host: start of the AWS IoT stand-in (DeviceShadows broker, LocalIotMqttManager connections).
package standin.iot

object Iot {
    /**
     * Points the app's IoT endpoint setting (ikeyconnect.iot.endpoint) at the stand-in broker and returns it. The
     * app's MQTT manager for that endpoint is a LocalIotMqttManager (see newManager).
     */
    @JvmStatic
    fun start(): String {
        System.setProperty("ikeyconnect.iot.endpoint", LocalIotMqttManager.ENDPOINT)
        return LocalIotMqttManager.ENDPOINT
    }

    /** An MQTT manager connected to the stand-in broker, with the given MQTT client id. */
    @JvmStatic
    fun newManager(clientId: String): LocalIotMqttManager = LocalIotMqttManager(clientId)

    /** Handles a start command of this stand-in: `shadow <thing>` prints the thing's shadow document. */
    @JvmStatic
    fun command(line: String): Boolean {
        val words = line.trim().split(Regex("\\s+"))
        if (words.size != 2 || words[0] != "shadow") return false
        println(DeviceShadows.shadow(words[1]))
        return true
    }
}
