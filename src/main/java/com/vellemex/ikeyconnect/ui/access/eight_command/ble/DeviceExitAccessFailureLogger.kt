/*
 * Formats a caught exception into a deviceExitAccess message for a_2.a.c.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import tj.a_2

internal class DeviceExitAccessFailureLogger {

    fun handle(exception: Throwable) {
        a_2.a.c("deviceExitAccess exception $exception")
    }
}
