/*
 * Forwards each upstream Boolean as the outcome of admin code creation. If the view model's UI
 * state already records an admin code, it passes true on unchanged. Otherwise it validates the
 * typed code, sends it to the connected lock over BLE and passes on the one value that exchange
 * yields. The lock comes from viewModel.codeValidator, which AdminCodeUpdateCollector assigns, so
 * that step must run first.
 */
package admincode

import app.ble.codec.digitStringToBytes
import app.ble.command.CommandBuilder
import app.ble.flow.AdminCodeSendFlow
import app.ble.flow.CreateAdminCodeErrorHandler
import app.ble.flow.CreateAdminCodeFlow
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import app.ble.error.NotConnectedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.single

class AdminCodeCreateCollector(
    private val uiState: AdminCodeUiState,
    private val viewModel: AdminCodeViewModel,
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val hasAdminCodeBeenSet = viewModel.uiState.value.hasAdminCodeBeenSet
        val result = if (hasAdminCodeBeenSet) {
            true
        } else {
            val allLock = viewModel.codeValidator!!
            val code = uiState.adminCode
            allLock.adminCodeUseCase.run {
                // The connection is checked before any bytes are built, so a dropped link fails at
                // once with NotConnectedException.
                if (!statefulConnection.isConnected) throw NotConnectedException()

                val all = code.all { it.isDigit() }
                // An empty string passes the all-digits test but fails the length check; "1234"
                // and "12345678" pass, while "123" or "12a4" throw.
                if (all && code.length >= 4 && code.length <= 8) {
                    // Code length followed by the code's bytes
                    val bytes = digitStringToBytes(code)
                    // The prefix counts the encoded bytes, not the characters of code.
                    val length = bytes.size.toByte()
                    val data = byteArrayOf(length) + bytes

                    val command = bleCmdRepository.createCommand(
                        cmd = 0xC7,
                        token = statefulConnection.tokenBytes,
                        data = data
                    )
                    val command2 = CommandBuilder.build(
                        builder = StringBuilder(),
                        tag = tag,
                        functionName = ".createAdminCode",
                        confirm = statefulConnection,
                        command = command
                    )
                    // single() makes the exchange's one value the result; it throws if the catch
                    // handler leaves the flow empty or more than one value arrives.
                    CreateAdminCodeFlow(ei.x_2(AdminCodeSendFlow(command2, this)), this)
                        .flowOn(Dispatchers.IO)
                        .catch(CreateAdminCodeErrorHandler("createAdminCode"))
                        .single()
                } else {
                    throw IllegalArgumentException("Admin code must be 4-8 digits.")
                }
            }
        }
        return collector.emit(result)
    }
}
