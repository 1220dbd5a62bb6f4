/*
 * Turns connect steps into navigation: a ConnectedStep of any kind, or the failed step, goes to
 * "MemberHome"; the connecting step pops back; every other step is ignored.
 */
package com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi

import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectEventCollector(private val navController: NavController) :
    FlowCollector<ConnectStep> {

    override suspend fun emit(value: ConnectStep) {
        if (value is ConnectStep.ConnectedStep || value == ConnectStep.FailedStep.INSTANCE) {
            navController.navigate("MemberHome")
        } else if (value == ConnectStep.ConnectingStep.INSTANCE) {
            navController.popBackStack()
        }
    }
}
