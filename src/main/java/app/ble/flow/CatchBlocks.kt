package app.ble.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The catch and onStart blocks of the BLE request flows stand as decompiled coroutine classes (one
 * SuspendLambda per block, built with a tag and a continuation). Kotlin's Flow.catch and
 * Flow.onStart take suspend functions, so the callers reach each block through the function of
 * the same name here, which runs the class's invoke as that suspend function.
 */

private fun catchBlock(block: (Any?, Any?, Continuation<Unit>) -> Any?): suspend FlowCollector<*>.(Throwable) -> Unit =
    { error -> suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> block(this, error, continuation) } }

private fun startBlock(block: (Any?, Continuation<Unit>) -> Any?): suspend FlowCollector<*>.() -> Unit =
    { suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> block(this, continuation) } }

fun SetTimeErrorHandler(method: String) = catchBlock { c, e, k -> SetTimeErrorHandler(method, null).invoke(c, e, k) }
fun GetTokenArrayErrorHandler(method: String) = catchBlock { c, e, k -> GetTokenArrayErrorHandler(method, null).invoke(c, e, k) }
fun FactoryResetErrorHandler(method: String) = catchBlock { c, e, k -> FactoryResetErrorHandler(method, null).invoke(c, e, k) }
fun FactoryResetExceptionLogger(method: String) = catchBlock { c, e, k -> FactoryResetExceptionLogger(method, null).invoke(c, e, k) }
fun SetOtaStartErrorHandler(method: String) = catchBlock { c, e, k -> SetOtaStartErrorHandler(method, null).invoke(c, e, k) }
fun SetOtaFinishErrorHandler(method: String) = catchBlock { c, e, k -> SetOtaFinishErrorHandler(method, null).invoke(c, e, k) }
fun TransferOtaDataErrorHandler(method: String) = catchBlock { c, e, k -> TransferOtaDataErrorHandler(method, null).invoke(c, e, k) }
fun EditTokenErrorHandler(method: String) = catchBlock { c, e, k -> EditTokenErrorHandler(method, null).invoke(c, e, k) }
fun CreateAdminCodeErrorHandler(method: String) = catchBlock { c, e, k -> CreateAdminCodeErrorHandler(method, null).invoke(c, e, k) }
fun GetEventErrorHandler(method: String) = catchBlock { c, e, k -> GetEventErrorHandler(method, null).invoke(c, e, k) }
fun GetEventQuantityExceptionLogger(method: String) =
    catchBlock { c, e, k -> GetEventQuantityExceptionLogger(method, null).invoke(c, e, k) }
fun SetTimeZoneExceptionLogger(method: String) = catchBlock { c, e, k -> SetTimeZoneExceptionLogger(method, null).invoke(c, e, k) }
fun SetWiFiTimeZoneExceptionLogger(method: String) =
    catchBlock { c, e, k -> SetWiFiTimeZoneExceptionLogger(method, null).invoke(c, e, k) }
fun ScanWifiErrorHandler() = catchBlock { c, e, k -> ScanWifiErrorHandler(null).invoke(c, e, k) }
fun WifiScanErrorHandler() = catchBlock { c, e, k -> WifiScanErrorHandler(null).invoke(c, e, k) }

fun WifiScan3Starter() = startBlock { c, k -> WifiScan3Starter(null).invoke(c, k) }
fun WifiScanStarter() = startBlock { c, k -> WifiScanStarter(null).invoke(c, k) }
