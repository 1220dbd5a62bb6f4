@file:Suppress("UNCHECKED_CAST")

package app.eventlog

import com.vellemex.ikeyconnect.ui.settings.event_log.EventLogViewModel
import kotlinx.coroutines.flow.FlowCollector

/*
 * EventLogInitJob names its collectors and handlers without the continuation that their decompiled
 * coroutine classes take last. These functions of the same names build the classes with none:
 * ei.r0_2 and ei.l_2 take the class itself, Flow.catch and Flow.onStart the suspend function it
 * is compiled as.
 */

fun MqttConnectionStateCollector(viewModel: EventLogViewModel): MqttConnectionStateCollector =
    MqttConnectionStateCollector(viewModel, null)

fun BleConnectionStateCollector(viewModel: EventLogViewModel): BleConnectionStateCollector =
    BleConnectionStateCollector(viewModel, null)

fun BleEventFetchFailureHandler(viewModel: EventLogViewModel): BleEventFetchFailureHandler =
    BleEventFetchFailureHandler(viewModel, null)

fun <T> MqttConnectionStateErrorHandler(): suspend FlowCollector<T>.(Throwable) -> Unit =
    MqttConnectionStateErrorHandler(null) as suspend FlowCollector<T>.(Throwable) -> Unit

fun <T> ConnectionStateErrorHandler(): suspend FlowCollector<T>.(Throwable) -> Unit =
    ConnectionStateErrorHandler(null) as suspend FlowCollector<T>.(Throwable) -> Unit

fun <T> BleEventFetchExceptionLogger(): suspend FlowCollector<T>.(Throwable) -> Unit =
    BleEventFetchExceptionLogger(null) as suspend FlowCollector<T>.(Throwable) -> Unit

fun <T> BleEventFetchStarter(viewModel: EventLogViewModel): suspend FlowCollector<T>.() -> Unit =
    BleEventFetchStarter(viewModel, null) as suspend FlowCollector<T>.() -> Unit
