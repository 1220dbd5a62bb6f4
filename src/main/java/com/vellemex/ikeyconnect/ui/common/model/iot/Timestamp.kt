package com.vellemex.ikeyconnect.ui.common.model.iot

/**
 * A device shadow metadata entry: the time, in seconds, the value beside it was last set.
 */
data class Timestamp(val timestamp: Long? = null)
