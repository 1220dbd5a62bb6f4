/*
 * Saves the view model's lock state through insertDevice and emits the returned Long.
 */
package app.autounlock

import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Long>.enterNotifyClickCoroutine(viewModel: AutoUnlockViewModel): Unit = emit(
    viewModel.deviceRepository.insertDevice(viewModel.lock!!.requireState()),
)
