/*
 * Logs, at error level, the cause a flow ended with; a null cause still logs.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import logging.Logger2
import kotlinx.coroutines.flow.FlowCollector

typealias ExitFaceCompletion = suspend FlowCollector<*>.(cause: Throwable?) -> Unit

val exitFaceCompletion: ExitFaceCompletion = { cause ->
    Logger2.tree.error("deviceExitAccess exception $cause")
}
