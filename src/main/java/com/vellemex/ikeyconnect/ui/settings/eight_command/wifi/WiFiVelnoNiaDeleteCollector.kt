/*
 * Maps Wi-Fi delete destination events to UI reactions. The first shows a failure toast and stays
 * put. The second pops back to MemberHome. The third and fourth navigate to MemberHome.
 */
package com.vellemex.ikeyconnect.ui.settings.eight_command.wifi

import android.widget.Toast
import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector

class WiFiVelnoNiaDeleteCollector(
    private val model: WiFiVelnoNiaSettingsViewModel,
    private val navController: NavController,
    private val context: android.content.Context
): FlowCollector<WiFiDestination> {
    override suspend fun emit(value: WiFiDestination) {
        when (value) {
            WiFiDestination.WiFiDestinationFirst.INSTANCE -> {
                Toast.makeText(context, "DeleteLockFail", Toast.LENGTH_SHORT).show()

            }

            WiFiDestination.WiFiDestinationSecond.INSTANCE -> {
                // Jobs are cancelled before any navigation in both leaving branches.
                model.cancelJobs()
                // With false, the MemberHome entry itself is kept; if no such entry exists,
                // nothing is popped.
                navController.popBackStack("MemberHome", false)
            }



            WiFiDestination.WiFiDestinationThird.INSTANCE,
            WiFiDestination.WiFiDestinationFourth.INSTANCE -> {
                model.cancelJobs()
                navController.navigate("MemberHome")
            }
        }
    }
}
