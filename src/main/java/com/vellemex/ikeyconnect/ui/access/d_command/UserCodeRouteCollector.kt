/*
 * Turns view-model events into navigation: it is passed to the events flow's collect and navigates
 * to the user code list route for matching commands.
 */
package com.vellemex.ikeyconnect.ui.access.d_command

import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector

class UserCodeRouteCollector(
    private val navController: NavController,
    private val model: DCmdAccessCodeViewModel
) : FlowCollector<DropdownCommand> {
    override suspend fun emit(value: DropdownCommand) {
        // 导航到 User Code 列表页面
        val dest = "UserCodeList/${model.lockId}/${model.lockMac}/${model.isNewCode}"
        // Alpha's singleton instance, Beta and Gamma navigate, and any other command is ignored.
        when (value) {
            DropdownCommand.Alpha.INSTANCE, is DropdownCommand.Beta, is DropdownCommand.Gamma -> {
                navController.navigate(dest)
            }
            else -> Unit
        }
    }
}
