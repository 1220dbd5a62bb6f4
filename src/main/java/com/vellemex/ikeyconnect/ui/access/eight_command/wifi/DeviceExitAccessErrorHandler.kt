/*
 * Suspend handler that ignores the collector and passes the result of p1_2.a, built from a fixed
 * prefix and the exception, to tj.a_2.a.c.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import androidx.datastore.preferences.protobuf.p1_2
import kotlinx.coroutines.flow.FlowCollector

class DeviceExitAccessErrorHandler : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, exception: Throwable) {
        tj.a_2.a.c(p1_2.a("deviceExitAccess exception ", exception))
    }
}
