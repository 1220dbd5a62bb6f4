package app.connection

/**
 * The addresses of the app's outside hosts, read in one place. Each is a setting: the system
 * property of the same name, which runs and tests set to point the app at this machine; without it
 * the app uses the address it ships with. Each is read when asked for, so a stand-in started after
 * another test built its clients still gets the next application's ones.
 */
object HostSettings {
    // Base URL of DeviceAPI and AccountAPI; Retrofit requires the trailing '/'.
    val apiBaseUrl: String
        get() = System.getProperty("ikeyconnect.api.baseUrl", "https://api.smartdoor.example/v1/")

    // Base URL of DeviceEndpointAPI.
    val deviceEndpointBaseUrl: String
        get() = System.getProperty(
            "ikeyconnect.deviceEndpoint.baseUrl", "https://www.smartdoor.example/device-endpoint/")

    // Endpoint of the AWS IoT MQTT broker. AWSIotMqttManager reads the region (the sign-in's
    // us-west-1) from the endpoint's third label and refuses an endpoint without one.
    val iotEndpoint: String
        get() = System.getProperty("ikeyconnect.iot.endpoint", "smartdoor.iot.us-west-1.example")

    // The MQTT topic on which the backend's API portal reports each call it handled for a signed-in identity, as
    // {"api": <route>, "response": <its reply>}; "{identityId}" stands for the Cognito identity id.
    @JvmStatic
    fun apiPortalTopic(identityId: String): String =
        System.getProperty("ikeyconnect.iot.apiPortalTopic", "api-portal/{identityId}").replace("{identityId}", identityId)
}
