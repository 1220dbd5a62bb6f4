/*
 * Flow of Unit over a v0_2 Boolean source. Collecting it routes upstream values through a
 * DeleteCodeThirdCollector, which applies each deletion result to the view model and then forwards
 * one Unit downstream.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

import ei.v0_2
import app.ble.endpoint.AccessCodeModel.AccessCodeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteCodeThirdFlow(
    private val upstream: v0_2<Boolean>,
    private val viewModel: ACmdAccessCodeViewModel,
    private val item: AccessCodeItem,
    private val index: Int
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Maps each deletion result to Unit.
        upstream.collect(
            DeleteCodeThirdCollector(collector, viewModel, item, index)
        )
    }
}
