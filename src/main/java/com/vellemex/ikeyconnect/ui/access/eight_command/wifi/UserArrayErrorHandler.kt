/*
 * Suspend handler that ignores the collector and passes the tag, the word exception and the
 * throwable's text to tj.a_2.a.c.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import kotlinx.coroutines.flow.FlowCollector

class UserArrayErrorHandler(
    private val tag: String,
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, exception: Throwable) {
        tj.a_2.a.c("$tag exception $exception \n")
    }
}
