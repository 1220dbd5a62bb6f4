package com.vellemex.ikeyconnect.data.remote.api

/**
 * The backend APIs whose replies also arrive over MQTT; the message's "api" field carries the
 * route, the same path the REST call uses in DeviceAPI.
 */
enum class APIObject(val route: String) {
    DeviceListGet("device-list/get"),
    UserSyncUpdate("user-sync/update"),
    DeviceProvision("device-provision"),
    DeviceAccessUpdate("device-access/update"),
    DeviceAccessDelete("device-access/delete"),
    UserCredentialUpdate("user-credential/update"),
    UserCredentialDelete("user-credential/delete"),
    DeviceRegistryUpdate("device-registry/update"),
    ShareDelete("share/delete"),
}
