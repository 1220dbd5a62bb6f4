/*
 * Gson request body naming the thing whose registry is requested.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.google.gson.annotations.SerializedName

import app.image.SessionIds

/**
 * Without an explicit clientToken, SessionIds.LatLngCodec.uuidWithoutDashes() is called again for
 * each new instance.
 */
data class RegistryGetRequest(
        @SerializedName(value = "thingName")
        val thingName: String,
        @SerializedName(value = "clientToken")
        val clientToken: String = SessionIds.LatLngCodec.uuidWithoutDashes())
