/*
 * Holds a status code and a start and end Long, all defaulting to zero, so an instance can be
 * built with no arguments.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

data class YeardayStruct(
    val status: Int = 0,
    val start: Long = 0L,
    val end: Long = 0L
)
