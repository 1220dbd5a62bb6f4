/*
 * Suspend handler that ignores the collector, has ExceptionMessageFormatter.format combine a fresh
 * StringBuilder, the tag, " exception " and the throwable, and hands the result to tj.a_2.a.c.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import app.ble.flow.ExceptionMessageFormatter
import kotlinx.coroutines.flow.FlowCollector

class UserArrayErrorLogger(
    private val tag: String,
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, exception: Throwable) {
        tj.a_2.a.c(ExceptionMessageFormatter.format(StringBuilder(), tag, " exception ", exception))
    }
}
