/*
 * Device record with one nullable slot per model code; companion extensions use the `model` string
 * to pick the one slot that applies.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

/**
 * userRole defaults to "Owner" when omitted but can still be set to null explicitly.
 */
data class DeviceThing(
    val userRole: String? = "Owner",
    val thingName: String,
    var deviceName: String,
    val activeMode: String,
    val model: String,
    val timestamp: Long,
    val KD0: DeviceThingBleModel? = null,
    val TD0: DeviceThingBleModel? = null,
    val TLR0: DeviceThingBleModel? = null,
    val TNRFp00: DeviceThingBleModel? = null,
    val KDW00: DeviceThingBle3Model? = null,
    val KDW01: DeviceThingBle3Model? = null,
    val KD01: DeviceThingBle3Model? = null,
    val TNRFp01: DeviceThingBle3Model? = null,
    val KDFa01: DeviceThingBle3Model? = null,
    val TD01: DeviceThingBle3Model? = null,
    val PWG01: DeviceThingBle3Model? = null,
    val TDW01: DeviceThingBle3Model? = null
) {
    /**
     * Role strings to compare against userRole; the guest role is stored as "User".
     */
    companion object UserRoles {
        const val ROLE_OWNER = "Owner"
        const val ROLE_MANAGER = "Manager"
        const val ROLE_GUEST = "User"

        /**
         * Returns null when model is not one of these eight codes, or when its matching slot was
         * not filled. For example, model "KD0" returns null here and is handled by getBleModel
         * instead.
         */
        fun DeviceThing.getBle3Model(): DeviceThingBle3Model? {
            return when (model) {
                "KDW00" -> KDW00
                "KDW01" -> KDW01
                "KD01" -> KD01
                "TNRFp01" -> TNRFp01
                "KDFa01" -> KDFa01
                "TD01" -> TD01
                "TDW01" -> TDW01
                "PWG01" -> PWG01
                else -> null
            }
        }

        /**
         * Covers the four codes whose slots hold DeviceThingBleModel, so a "KDW00" device returns
         * null here.
         */
        fun DeviceThing.getBleModel(): DeviceThingBleModel? {
            return when (model) {
                "KD0" -> KD0
                "TD0" -> TD0
                "TLR0" -> TLR0
                "TNRFp00" -> TNRFp00
                else -> null
            }
        }
    }
}
