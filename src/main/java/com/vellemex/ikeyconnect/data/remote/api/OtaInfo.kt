/*
 * Plain data holder for one update package's fields, where only host is optional and defaults to
 * null.
 */
package com.vellemex.ikeyconnect.data.remote.api

data class OtaInfo(
    val app: String,
    val version: String,
    val target : Int,
    val sign: String,
    val iv: String,
    val hash: String,
    val hashAlgorithm: String,
    val total: Int,
    val path: String,
    val note: String,
    val host: String? = null
)
