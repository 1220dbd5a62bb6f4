package com.vellemex.core.ble.entity

/** The side of the door a lock is mounted on, as its D4 config reports it. */
sealed class HandSide {
    object Right : HandSide()
    object Left : HandSide()
    /** 'U', the code an undetermined side has (handSideToCode): the home screen then reads the bolt orientation over BLE. */
    object Up : HandSide()
    object Unknown : HandSide()
}
