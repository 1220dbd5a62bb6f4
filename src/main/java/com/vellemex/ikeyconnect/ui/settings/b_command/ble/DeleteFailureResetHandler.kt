package com.vellemex.ikeyconnect.ui.settings.b_command.ble

import app.settings.bcmd.copy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.settings.bcmd.SettingsUiState

/**
 * 刪除流程結束時的狀態處理器
 *
 * 執行以下操作：
 * 1. 清除 UI 狀態中的一個欄位
 * 2. 發送 BLE 狀態 B 事件
 */
internal class DeleteFailureResetHandler(private val viewModel: BCmdSettingsViewModel) {
    suspend operator fun invoke(
        scope: FlowCollector<*>,
        exception: Throwable?
    ) {
        // isLoading is cleared before state B is emitted, so collectors reacting to B already
        // read the cleared state.
        viewModel.uiState.update {
            (it as SettingsUiState).copy(
                isLoading = false,
            )
        }
        viewModel.eventChannel.emit(BCmdBleState.BCmdBleStateB.INSTANCE)
    }
}
