package com.vellemex.ikeyconnect.data.remote.api

/**
 * Either version may be null or left out.
 */
data class OtaGetVersion(
    val mcuVersion: String? = null,
    val rfVersion: String? = null,
)
