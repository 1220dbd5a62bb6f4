/*
 * Holds one device's reported state, as parsed from JSON by Gson through the serialized names.
 * Fields cover signal, battery, lock, door, plug, sync and connection flags. The companion
 * extension replaces a held model with a newer report. It keeps the old model only when no report
 * arrived.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so on the JVM Kotlin also generates a no-argument
 * constructor. The defaults are battery at -1, connected at false and all others at null.
 */
data class ReportedModel(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("rssi") val rssi: Int? = null,
    @SerializedName("battery") val battery: Int = -1,
    @SerializedName("registryVersion") val registryVersion: Int? = null,
    @SerializedName("accessHash") val accessHash: String? = null,
    @SerializedName("bleUserHash") val bleUserHash: String? = null,
    @SerializedName("linkHash") val linkHash: String? = null,
    @SerializedName("connected") val connected: Boolean = false,
    @SerializedName("installationNotComplete") val installationNotComplete: Boolean? = null,
    @SerializedName("factoryReset") val factoryReset: Boolean? = null,
    @SerializedName("direction") val direction: String? = null,
    @SerializedName("deadbolt") val deadbolt: String? = null,
    @SerializedName("doorState") val doorState: String? = null,
    @SerializedName("lockState") val lockState: String? = null,
    @SerializedName("securitybolt") val securitybolt: String? = null,
    @SerializedName("lowBattery") val lowBattery: Int? = null,
    @SerializedName("isSyncing") val isSyncing: Boolean? = null,
    @SerializedName("plugStatus") val plugStatus: String? = null,
    @SerializedName("onUntil") val onUntil: Long? = null,
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("timestamp") val timestamp: Long? = null,
    @SerializedName("vacationMode") val vacationMode: Boolean? = null,
    @SerializedName("wifiConnected") val wifiConnected: Boolean? = null,
) {
    companion object {
        /**
         * Every one of the 23 properties is taken from `by`, so a non-null `by` yields a copy
         * equal to `by` field for field. Null values in `by` overwrite filled ones and are not
         * merged. For example, a receiver with battery 80 and a report with battery -1 gives -1.
         */
        fun ReportedModel.updateReportedModel(by: ReportedModel?): ReportedModel {
            // A null `by` skips the copy and falls through to the Elvis operator, which returns
            // the receiver unchanged.
            return by?.run {
                this@updateReportedModel.copy(
                    status = by.status,
                    rssi = by.rssi,
                    battery = by.battery,
                    registryVersion = by.registryVersion,
                    accessHash = by.accessHash,
                    bleUserHash = by.bleUserHash,
                    linkHash = by.linkHash,
                    connected = by.connected,
                    installationNotComplete = by.installationNotComplete,
                    factoryReset = by.factoryReset,
                    direction = by.direction,
                    deadbolt = by.deadbolt,
                    doorState = by.doorState,
                    lockState = by.lockState,
                    securitybolt = by.securitybolt,
                    lowBattery = by.lowBattery,
                    isSyncing = by.isSyncing,
                    plugStatus = by.plugStatus,
                    onUntil = by.onUntil,
                    userName = by.userName,
                    timestamp = by.timestamp,
                    vacationMode = by.vacationMode,
                    wifiConnected = by.wifiConnected,
                )
            } ?: this
        }
    }
}
