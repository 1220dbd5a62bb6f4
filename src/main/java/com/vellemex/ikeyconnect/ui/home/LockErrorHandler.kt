/*
 * Passes the error to a_2.a.d; the collector argument is never used.
 */
package com.vellemex.ikeyconnect.ui.home

import kotlinx.coroutines.flow.FlowCollector
import tj.a_2

class LockErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        a_2.a.d(error)
    }
}
