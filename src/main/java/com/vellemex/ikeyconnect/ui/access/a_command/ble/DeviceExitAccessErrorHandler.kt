/*
 * Invocable handler taking a collector and an exception. It passes a message containing the
 * exception to a_2.a.c and emits nothing.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

import kotlinx.coroutines.flow.FlowCollector
import tj.a_2

internal class DeviceExitAccessErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Unit>, exception: Throwable) {
        a_2.a.c("deviceExitAccess exception $exception")
    }
}
