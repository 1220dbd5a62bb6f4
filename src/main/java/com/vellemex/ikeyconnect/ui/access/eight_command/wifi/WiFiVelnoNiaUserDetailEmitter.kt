/*
 * Turns each event from the view model's flow into navigation. A successful delete pops the
 * screen. A user-code-list request opens a route built from the view model's current values. Any
 * other command is ignored.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import b4.i_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * 依收到的事件返回上一頁，或導向 UserCodeList 畫面。
 */
class WiFiVelnoNiaUserDetailEmitter(
  private val onPop: () -> Unit,
  private val navHostController: androidx.navigation.NavController,
  private val accessViewModel: WiFiVelnoNiaUserViewModel
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    when (value as WiFiSetCommand) {
      WiFiSetCommand.Delete97SuccessWiFi -> onPop()
      // The route segments are read when the event arrives, so the type, serial and remember flag
      // are the values current at that moment.
      WiFiSetCommand.GetUserCodeListWiFi -> i_2.j(
        navHostController,
        "UserCodeList/${accessViewModel.deviceType}/${accessViewModel.deviceSerial}/${accessViewModel.shouldRememberIndex}"
      )
      else -> { }
    }
  }
}
