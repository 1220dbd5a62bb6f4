/*
 * Holds a Unix timestamp with its offset, a message and a client token.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase

data class TimeResponse(
    val UnixTimestamp: Long,
    val Offset: Long,
    val message: String,
    val clientToken: String
)
