/*
 * Maps a reported-metadata JSON object onto one nullable Timestamp per key, using Gson
 * SerializedName annotations that carry each key exactly as it appears in the payload. Renaming a
 * Kotlin property keeps its mapping, but editing a SerializedName value changes which JSON key is
 * read.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so the class can be built with no arguments, and any key
 * missing from the JSON stays null, which Kotlin forces callers to check. The key "securitybolt"
 * is all lower-case, unlike its camel-case neighbours, and must match the payload exactly.
 */
data class MetadataReportedModel(
        @SerializedName(value = "status")
        val status: Timestamp? = null,
        @SerializedName(value = "rssi")
        val rssi: Timestamp? = null,
        @SerializedName(value = "battery")
        val battery: Timestamp? = null,
        @SerializedName(value = "registryVersion")
        val registryVersion: Timestamp? = null,
        @SerializedName(value = "accessHash")
        val accessHash: Timestamp? = null,
        @SerializedName(value = "bleUserHash")
        val bleUserHash: Timestamp? = null,
        @SerializedName(value = "linkHash")
        val linkHash: Timestamp? = null,
        @SerializedName(value = "connected")
        val connected: Timestamp? = null,
        @SerializedName(value = "installationNotComplete")
        val installationNotComplete: Timestamp? = null,
        @SerializedName(value = "factoryReset")
        val factoryReset: Timestamp? = null,
        @SerializedName(value = "direction")
        val direction: Timestamp? = null,
        @SerializedName(value = "deadbolt")
        val deadbolt: Timestamp? = null,
        @SerializedName(value = "doorState")
        val doorState: Timestamp? = null,
        @SerializedName(value = "lockState")
        val lockState: Timestamp? = null,
        @SerializedName(value = "securitybolt")
        val securitybolt: Timestamp? = null,
        @SerializedName(value = "lowBattery")
        val lowBattery: Timestamp? = null,
        @SerializedName(value = "isSyncing")
        val isSyncing: Timestamp? = null,
        @SerializedName(value = "plugStatus")
        val plugStatus: Timestamp? = null,
        @SerializedName(value = "onUntil")
        val onUntil: Timestamp? = null,
        @SerializedName(value = "userName")
        val userName: Timestamp? = null)
