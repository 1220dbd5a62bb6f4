/*
 * Turns a stream of user records into a Unit stream: collecting it collects source through a
 * ClickedUserMapCollector, which does the view-model work for each record.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import ei.v0_2
import app.ble.endpoint.CredentialCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Part of VelnoNiaUserViewModel.setClickedUser
class ClickedUserFlow(
    private val source: v0_2<CredentialCommand.UserRecord>,
    private val model: VelnoNiaUserViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each call to collect builds a fresh map collector and collects source anew.
        source.collect(ClickedUserMapCollector(collector, model))
    }
}
