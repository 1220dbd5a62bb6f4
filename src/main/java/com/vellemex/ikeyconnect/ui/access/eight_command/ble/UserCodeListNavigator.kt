/*
 * Collects BleCommand values as a flow collector: the Beta instance and every Epsilon or Gamma
 * command navigate to the UserCodeList route, and all other commands are ignored.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector

class UserCodeListNavigator(private val navController: NavController, private val model: VelnoNiaUserViewModel) : FlowCollector<BleCommand> {
    override suspend fun emit(value: BleCommand) {
        // The three route segments are read from the model on each emitted command, so the route
        // uses the model's values at that moment.
        val siteId = model.isInitialized
        val deviceId = model.deviceModel
        val productId = model.shouldLoadCredential
        when (value) {
            BleCommand.Beta.INSTANCE -> navController.navigate("UserCodeList/$siteId/$deviceId/$productId")
            is BleCommand.Alpha -> {}
            is BleCommand.Epsilon -> navController.navigate("UserCodeList/$siteId/$deviceId/$productId")
            is BleCommand.Delta -> {}
            is BleCommand.Gamma -> navController.navigate("UserCodeList/$siteId/$deviceId/$productId")
            else -> {}
        }
    }
}
