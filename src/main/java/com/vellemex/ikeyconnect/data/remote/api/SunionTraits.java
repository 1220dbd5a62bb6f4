/*
 * Capability flags that FirmwareModels attaches to each model and tests with List.contains.
 */
package com.vellemex.ikeyconnect.data.remote.api;

public enum SunionTraits {
    Preamble,
    BleFirmwareUpdate,
    WiFiFirmwareUpdate,
    WiFi,
    WiFiOnly,
    Accessory,
    BindAccessory,
    InstallVideo,
    NLock,
    OfflineAccess,
    Ble1,
    Ble2,
    Ble3;
}
