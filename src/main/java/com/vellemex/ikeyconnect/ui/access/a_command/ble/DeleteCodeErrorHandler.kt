package com.vellemex.ikeyconnect.ui.access.a_command.ble

import kotlinx.coroutines.flow.FlowCollector

/** Logs errors raised while deleting a code. */
class DeleteCodeErrorHandler<T> : suspend (FlowCollector<T>, Throwable) -> Unit {
    /**
     * Emits nothing to collector and does not rethrow; the error stops here.
     */
    override suspend fun invoke(collector: FlowCollector<T>, t: Throwable) {
        tj.a_2.a.c("deleteCode exception $t")
    }
}
