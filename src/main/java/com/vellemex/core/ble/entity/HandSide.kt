package com.vellemex.core.ble.entity

/** The side of the door a lock is mounted on, as its D4 config reports it. */
sealed class HandSide {
    object Right : HandSide()
    object Left : HandSide()
    object Up : HandSide()
    object Unknown : HandSide()
}
