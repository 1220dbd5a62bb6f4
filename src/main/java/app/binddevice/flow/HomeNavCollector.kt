/*
 * Navigates to MemberHome for every BindDeviceEvent it receives; BindDeviceScreen uses it to
 * collect the view model's events.
 */
package app.binddevice.flow

import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector

class HomeNavCollector(
    private val navController: NavController,
) : FlowCollector<BindDeviceEvent> {
    override suspend fun emit(value: BindDeviceEvent) {
        when (value) {
            BindDeviceEvent.EmptyEvent.Instance -> navController.navigate(
                "MemberHome"
            )
        }
    }

}
