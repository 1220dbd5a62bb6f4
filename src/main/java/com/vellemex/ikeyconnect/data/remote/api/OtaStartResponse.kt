/*
 * Holds the reply to a start request, which carries only an optional clientToken.
 */
package com.vellemex.ikeyconnect.data.remote.api

data class OtaStartResponse(
    val clientToken: String? = null
)
