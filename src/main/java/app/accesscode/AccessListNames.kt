package app.accesscode

import app.ble.codec.BleConnectionManager
import app.ble.flow.LockUtilityUseCase
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/*
 * The names under which AccessCodeInitListLoader builds ACmdAccessCodeViewModel.getAccessList and
 * collectBleConnectionState: the lock's list (supported unlock types, then each slot read) when the
 * lock is connected, the stored list otherwise.
 */
typealias ConnectionStateLambda = BleConnectionStateCoroutine
typealias ConnectionStateErrorLambda = BleConnectionErrorCoroutine
typealias NewCodeStartLambda = AccessListLoadState
typealias NewCodeResultFlow = AccessListFlow
typealias NewCodeFlowErrorLambda = LockTypesErrorHandler
typealias NewCodeResultErrorLambda = AccessListFailureHandler
typealias NewCodeCompletionLambda = AccessListUpdateContinuation
typealias CodeListStartLambda = AccessListLoadingStateStart
typealias CodeListResultFlow = LocalAccessFlow
typealias CodeListFlowErrorLambda = GetLocalAccessListErrorLogger
typealias CodeListResultErrorLambda = AccessListLoadErrorLogger
typealias CodeListCompletionLambda = AccessListLocalLoader

/** The flow body that reads the lock's supported unlock types (LoadSupportedUnlockTypesFlow). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "FunctionName")
fun NewCodeFlowLambda(model: ACmdAccessCodeViewModel, completion: Continuation<*>?): Function2<*, *, *> {
    val body: suspend FlowCollector<Any?>.() -> Unit = { emitAll(LoadSupportedUnlockTypesFlow(model).create()) }
    return body as Function2<*, *, *>
}

/** The flow body that reads the stored list of the lock (EmitAccessListFlow). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "FunctionName")
fun CodeListFlowLambda(model: ACmdAccessCodeViewModel, completion: Continuation<*>?): Function2<*, *, *> {
    val body: suspend FlowCollector<Any?>.() -> Unit = { emitAll(EmitAccessListFlow(model).create()) }
    return body as Function2<*, *, *>
}

/** The lock's BLE connection, as LoadSupportedUnlockTypesFlow names it. */
val LockUtilityUseCase.connection: BleConnectionManager get() = statefulConnection
