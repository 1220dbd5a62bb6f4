/*
 * Reacts to each BleCommand value. OpenList and ReloadList both build a UserCodeList route from
 * the view model's state, pass it with the NavController to i_2.j, and then call
 * onNavigatedToList. Idle and Waiting do nothing.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import b4.i_2
import kotlinx.coroutines.flow.FlowCollector

class UserCodeListEmitter(private val navController: androidx.navigation.NavController, private val viewModel: VelnoNiaUserViewModel) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (value as BleCommand) {
      BleCommand.OpenList -> {
        // Each value is inserted through its string form, with slashes between the values.
        val routeParam =
          "UserCodeList/${viewModel.isInitialized}/${viewModel.accessCodes}/${viewModel.codeCount}"
        i_2.j(navController, routeParam)

        viewModel.onNavigatedToList()
      }

      BleCommand.Idle -> {}
      BleCommand.ReloadList -> {
        val routeParam =
          "UserCodeList/${viewModel.isInitialized}/${viewModel.accessCodes}/${viewModel.codeCount}"
        i_2.j(navController, routeParam)

        viewModel.onNavigatedToList()
      }

      BleCommand.Waiting -> {}
    }
  }
}
