/*
 * Sends a new admin code to a lock over BLE and launches the save action that reacts to the
 * outcome. The private flow reads the two codes from view-model state and checks them. It packs
 * them into a length-prefixed payload and passes it through the command repository and the command
 * builder. It then emits the first Boolean the update flow yields. changeAdminCodeByBle feeds that
 * flow into changeAdminCodeByBleJobs, adds the saving-state handlers and starts it with launchIn.
 */
package app.settings.admincode

import com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel
import app.ble.buildCommand
import app.ble.flow.UpdateAdminCodeExceptionLogger
import app.ble.codec.digitStringToBytes
import app.ble.error.NotConnectedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * The body runs only when collected. Any throw before emit ends the flow with that exception, and
 * the save action's catch receives it: a dropped connection, a failed require, or a null lock.
 */
private fun ChangeAdminCodeViewModel.changeAdminCodeByBleCoroutine(): Flow<Boolean> = flow {
    val adminCodeUseCase = lock!!.adminCodeUseCase
    val statefulConnection = adminCodeUseCase.statefulConnection
    if (!statefulConnection.isConnected) {
        throw NotConnectedException()
    }
    val pendingNewCode = (oldCode as androidx.compose.runtime.MutableState<*>).value as String
    val pendingConfirmNewCode = confirmCode.value as String
    // For example, "1234" passes, "123" fails on length and "12a4" fails on digits. require throws
    // IllegalArgumentException with the given message.
    require(pendingNewCode.all { it.isDigit() } && pendingNewCode.length in 4..8) { "Admin code must be 4-8 digits." }
    require(pendingConfirmNewCode.all { it.isDigit() } && pendingConfirmNewCode.length in 4..8) { "Admin code must be 4-8 digits." }

    // One byte a digit, as the lock took the code when it was created (0xC7, digitStringToBytes).
    val compareCodeBytes = pendingConfirmNewCode.digitStringToBytes()
    val newCodeBytes = pendingNewCode.digitStringToBytes()
    // Each code is prefixed with its length in bytes
    val value = byteArrayOf(newCodeBytes.size.toByte()) + newCodeBytes +
        byteArrayOf(compareCodeBytes.size.toByte()) + compareCodeBytes
    val encrypted = adminCodeUseCase.bleCmdRepository.sendCommand(200, statefulConnection.tokenBytes, value)
    val command = adminCodeUseCase.tag.buildCommand(
        commandName = ".updateAdminCode",
        statefulConnection = statefulConnection,
        commandData = encrypted
    )
    val flow = app.ble.flow.AdminCodeUpdateFlow(ei.x_2(app.ble.flow.UpdateAdminCodeFlow(command, adminCodeUseCase)), adminCodeUseCase)

    // catch logs any error from the update flow and emits nothing. An empty flow then makes
    // first() throw NoSuchElementException. first() cancels the update flow after its first value.
    emit(flow.flowOn(Dispatchers.IO).catch {
        UpdateAdminCodeExceptionLogger("updateAdminCode", null).invoke(this, it, null)
    }.first())
}

/**
 * The save action for a BLE lock: sends the new code through [changeAdminCodeByBleCoroutine] in
 * the view model's scope, with the decompiled start, result, error and finish handlers.
 */
fun ChangeAdminCodeViewModel.changeAdminCodeByBle() {
    val viewModel = this
    // flowOn moves the private flow and the start, finish and error handlers onto Dispatchers.IO.
    // launchIn ties the whole collection to viewModelScope.
    changeAdminCodeByBleJobs(changeAdminCodeByBleCoroutine())
        .onStart { (SetSavingTrueOnBle(viewModel, null) as suspend FlowCollector<Job>.() -> Unit)(this) }
        .onCompletion { (ClearSavingOnBleFinally(viewModel, null) as suspend FlowCollector<Job>.(Throwable?) -> Unit)(this, it) }
        .catch { (LogBleChangeError(null) as suspend FlowCollector<Job>.(Throwable) -> Unit)(this, it) }
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
}
