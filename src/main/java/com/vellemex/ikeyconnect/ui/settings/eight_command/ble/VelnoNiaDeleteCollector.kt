/*
 * Turns BLE delete destination events into UI reactions. The first shows a failure toast and stays
 * put. The second pops back to MemberHome. The third and fourth navigate to MemberHome.
 */
package com.vellemex.ikeyconnect.ui.settings.eight_command.ble

import android.widget.Toast
import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector

class VelnoNiaDeleteCollector(
    private val model: VelnoNiaSettingsViewModel,
    private val navController: NavController,
    private val context: android.content.Context
): FlowCollector<EightBleDestination> {
    override suspend fun emit(value: EightBleDestination) {
        when (value) {
            EightBleDestination.EightBleDestinationFirst.INSTANCE -> {
                Toast.makeText(context, "DeleteLockFail", Toast.LENGTH_SHORT).show()

            }

            EightBleDestination.EightBleDestinationSecond.INSTANCE -> {
                // cancelJobs runs before any navigation in both leaving branches.
                model.cancelJobs()
                // Passing false keeps the MemberHome entry itself on the stack; if no such entry
                // exists, nothing is popped.
                navController.popBackStack("MemberHome", false)
            }



            EightBleDestination.EightBleDestinationThird.INSTANCE,
            EightBleDestination.EightBleDestinationFourth.INSTANCE -> {
                model.cancelJobs()
                navController.navigate("MemberHome")
            }
        }
    }
}
