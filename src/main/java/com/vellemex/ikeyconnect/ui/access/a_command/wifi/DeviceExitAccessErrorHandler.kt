/*
 * Passes a message containing the thrown exception to a_2.a.c; nothing is emitted downstream.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.wifi

import kotlinx.coroutines.flow.FlowCollector
import tj.a_2

internal suspend fun FlowCollector<*>.deviceExitAccessErrorHandler(exception: Throwable) {
    a_2.a.c("deviceExitAccess exception ${exception}")
}
