/*
 * Logs a deleteCode failure by passing the throwable's string form to Logger2.error.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2

class DeleteCodeError16 {
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: Throwable) =
        Logger2.error("deleteCode exception $it")
}
