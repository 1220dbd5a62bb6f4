/*
 * Reports a failed delete: it clears the loading flag in the view model's UI state, emits BLE
 * state A, then passes the exception to the toast handler.
 */
package com.vellemex.ikeyconnect.ui.settings.b_command.ble

import app.settings.bcmd.copy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.settings.bcmd.SettingsUiState

/**
 * 删除操作失败时的处理器
 *
 * 该类负责：
 * 1. 清除UI状态中的一个字段
 * 2. 发送BLE状态A事件
 * 3. 将异常交给错误处理器
 */
internal class DeleteFailureReporter(
    private val viewModel: BCmdSettingsViewModel
) {
    /**
     * The state update casts the current value to SettingsUiState and throws if it holds any other
     * type; a null exception is still passed on to show.
     */
    suspend operator fun invoke(scope: FlowCollector<*>, exception: Throwable?) {
        // 1. 清除UI状态字段
        viewModel.uiState.update {
            (it as SettingsUiState).copy(
                isLoading = false
            )
        }

        // 2. 发送BLE状态A事件
        viewModel.eventChannel.emit(BCmdBleState.BCmdBleStateA.INSTANCE)

        // 3. 交给错误处理器处理异常
        viewModel.toastHttpException.show(exception)
    }
}
