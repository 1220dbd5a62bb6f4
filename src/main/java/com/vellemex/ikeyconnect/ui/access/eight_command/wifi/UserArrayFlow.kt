/*
 * Exposes the n_2 source as a Flow<Unit?>, collecting it through a UserArrayFlowCollector tagged
 * "getUserArray" that copies non-admin users into the view model.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import ei.n_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserArrayFlow(
    private val source: n_2<*>,
    private val viewModel: WiFiVelnoNiaUserViewModel,
) : Flow<Unit?> {
    override suspend fun collect(collector: FlowCollector<Unit?>) {
        source.collect(UserArrayFlowCollector(collector, "getUserArray", viewModel))
    }
}
