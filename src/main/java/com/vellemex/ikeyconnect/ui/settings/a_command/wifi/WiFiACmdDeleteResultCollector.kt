/*
 * Maps each Wi-Fi delete-flow state to a UI action: success cancels the view model's jobs and pops
 * back to MemberHome, failure shows a short toast, and leave or back cancel jobs, then navigate to
 * a new MemberHome entry.
 */
package com.vellemex.ikeyconnect.ui.settings.a_command.wifi

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector

class WiFiACmdDeleteResultCollector(
        private val viewModel: WiFiACmdSettingsViewModel,
        private val navController: NavController,
        private val context: Context
) : FlowCollector<ACmdWifiState> {
    override suspend fun emit(value: ACmdWifiState) {
        when (value) {
            ACmdWifiState.DeleteSuccess -> {
                viewModel.cancelJobs()
                // With inclusive set to false, MemberHome is kept and only the entries above it
                // are removed.
                navController.popBackStack("MemberHome", false)
            }

            ACmdWifiState.DeleteFail -> {
                Toast.makeText(context, "DeleteLockFail", Toast.LENGTH_SHORT).show()
            }

            ACmdWifiState.LeaveToHome -> {
                viewModel.cancelJobs()
                navController.navigate("MemberHome")
            }
            ACmdWifiState.BackToHome -> {
                viewModel.cancelJobs()
                navController.navigate("MemberHome")
            }
        }
    }
}
