/*
 * Maps each delete-flow state it receives to a UI action: success, leave or back cancel the view
 * model's jobs before going to MemberHome, failure shows a short toast, and any other state does
 * nothing.
 */
package com.vellemex.ikeyconnect.ui.settings.a_command.ble

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector

class ACmdDeleteResultCollector(
        private val viewModel: ACmdSettingsViewModel,
        private val navController: NavController,
        private val context: Context
) : FlowCollector<ACmdBleState> {

    override suspend fun emit(value: ACmdBleState) {
        val state = value

        if (state == ACmdBleState.DeleteSuccess) {
            viewModel.cancelJobs()
            // With inclusive set to false, MemberHome stays on the stack and only the screens
            // above it are popped.
            navController.popBackStack("MemberHome", false)
        } else {
            if (state == ACmdBleState.DeleteFail) {
                Toast.makeText(context, "DeleteLockFail", Toast.LENGTH_SHORT).show()
            } else if (state == ACmdBleState.LeaveToHome || state == ACmdBleState.BackToHome) {
                viewModel.cancelJobs()
                navController.navigate("MemberHome")
            }
        }
    }
}
