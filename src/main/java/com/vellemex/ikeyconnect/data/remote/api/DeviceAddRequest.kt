/*
 * Assembles the body of an add-device request. Shared fields sit beside one nullable BleModel
 * property per model code. create puts the given BleModel into the property whose name equals the
 * model string and leaves every other slot null. The encryption key and the client token default
 * to new values from SessionIds.LatLngCodec on each construction, because Kotlin evaluates default
 * arguments on every call.
 */
package com.vellemex.ikeyconnect.data.remote.api

import app.image.SessionIds

/**
 * Direct construction can fill any number of model slots. Only create ties the single filled slot
 * to the value of model.
 */
data class DeviceAddRequest(
    val applicationID: String,
    val deviceName: String,
    val activeMode: String,
    val model: String,
    val isShare: Boolean,
    val KD0: BleModel? = null,
    val TD0: BleModel? = null,
    val TLR0: BleModel? = null,
    val TNRFp00: BleModel? = null,
    val KDW00: BleModel? = null,
    val KDW01: BleModel? = null,
    val KD01: BleModel? = null,
    val TNRFp01: BleModel? = null,
    val KDFa01: BleModel? = null,
    val TD01: BleModel? = null,
    val TDW01: BleModel? = null,
    val PWG01: BleModel? = null,
    val dataEncryptionKey: String = SessionIds.LatLngCodec.randomAlphanumeric(),
    val muteMQTTNotify: Boolean = false,
    val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes(),
) {
    companion object {
        /**
         * Callers cannot pass dataEncryptionKey or clientToken here, so both always take their
         * generated defaults. A null bleModel leaves every model slot empty while model still
         * names the device type.
         */
        fun create(applicationID: String, deviceName: String, activeMode: String, model: String, isShare: Boolean, bleModel: BleModel?, muteMQTTNotify: Boolean = false): DeviceAddRequest {
            // Matching is exact and case-sensitive. Model "KD01" fills KD01 and leaves KD0 null.
            // "kd01" or any unlisted code falls to the else branch and throws a plain Exception.
            return when (model) {
                "TNRFp01" -> {
                    DeviceAddRequest(applicationID, deviceName, activeMode, model, isShare, TNRFp01 = bleModel, muteMQTTNotify = muteMQTTNotify)
                }

                "KD01" -> {
                    DeviceAddRequest(applicationID, deviceName, activeMode, model, isShare, KD01 = bleModel, muteMQTTNotify = muteMQTTNotify)
                }

                "TD01" -> {
                    DeviceAddRequest(applicationID, deviceName, activeMode, model, isShare, TD01 = bleModel, muteMQTTNotify = muteMQTTNotify)
                }

                "KDW01" -> {
                    DeviceAddRequest(applicationID, deviceName, activeMode, model, isShare, KDW01 = bleModel, muteMQTTNotify = muteMQTTNotify)
                }

                "KDW00" -> {
                    DeviceAddRequest(applicationID, deviceName, activeMode, model, isShare, KDW00 = bleModel, muteMQTTNotify = muteMQTTNotify)
                }

                "KDFa01" -> {
                    DeviceAddRequest(applicationID, deviceName, activeMode, model, isShare, KDFa01 = bleModel, muteMQTTNotify = muteMQTTNotify)
                }

                "TDW01" -> {
                    DeviceAddRequest(applicationID, deviceName, activeMode, model, isShare, TDW01 = bleModel, muteMQTTNotify = muteMQTTNotify)
                }

                "TLR0" -> {
                    DeviceAddRequest(applicationID, deviceName, activeMode, model, isShare, TLR0 = bleModel, muteMQTTNotify = muteMQTTNotify)
                }

                "TNRFp00" -> {
                    DeviceAddRequest(applicationID, deviceName, activeMode, model, isShare, TNRFp00 = bleModel, muteMQTTNotify = muteMQTTNotify)
                }

                "TD0" -> {
                    DeviceAddRequest(applicationID, deviceName, activeMode, model, isShare, TD0 = bleModel, muteMQTTNotify = muteMQTTNotify)
                }

                "KD0" -> {
                    DeviceAddRequest(applicationID, deviceName, activeMode, model, isShare, KD0 = bleModel, muteMQTTNotify = muteMQTTNotify)
                }
                "PWG01" -> {
                    DeviceAddRequest(applicationID, deviceName, activeMode, model, isShare, PWG01 = bleModel, muteMQTTNotify = muteMQTTNotify)
                }
                else -> throw Exception("model not found")
            }
        }
    }
}
