/*
 * When invoked, it does nothing with the collector and returns Unit.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

import kotlinx.coroutines.flow.FlowCollector

class DeviceExitAccess3 {
    suspend operator fun invoke(collector: FlowCollector<Any?>) = Unit
}
