/*
 * Holds one thing's device-event reply: its active mode, its model name, and one nullable event
 * list per model code, and getEventsList returns the list matching model.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

data class DeviceEventGetResponse(
    val thingName: String,
    val activeMode: String,
    val model: String,
    val KDW00: List<Events>? = null,
    val KDW01: List<Events>? = null,
    val KD01: List<Events>? = null,
    val TNRFp01: List<Events>? = null,
    val KDFa01: List<Events>? = null,
    val TD01: List<Events>? = null,
    val TDW01: List<Events>? = null,
    val PWG01: List<Events>? = null,
    val clientToken: String? = null
) {
    companion object {
        // Picks the event list that belongs to the response's device model.
        fun DeviceEventGetResponse.getEventsList(): List<Events>? {
            // Matching is exact and case-sensitive, so an unknown model such as "kd01" yields
            // null, as does a matching list that was never set.
            return when (model) {
                "KDFa01" -> KDFa01
                "TNRFp01" -> TNRFp01
                "KD01" -> KD01
                "TD01" -> TD01
                "KDW00" -> KDW00
                "KDW01" -> KDW01
                "PWG01" -> PWG01
                "TDW01" -> TDW01
                else -> null
            }
        }
    }
}
