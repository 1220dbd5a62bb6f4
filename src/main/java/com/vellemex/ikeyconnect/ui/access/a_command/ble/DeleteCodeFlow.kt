/*
 * Flow of Unit over a v0_2 Boolean source. Nothing runs until collect is called; collecting then
 * wraps the downstream collector in a DeleteCodeFirstCollector, so each Boolean result updates the
 * view model before one Unit is forwarded.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

import ei.v0_2
import app.ble.endpoint.AccessCodeModel.AccessCodeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteCodeFlow(
    private val upstream: v0_2<Boolean>,
    private val viewModel: ACmdAccessCodeViewModel,
    private val item: AccessCodeItem,
    private val index: Int
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Maps each deletion result to Unit.
        upstream.collect(
            DeleteCodeFirstCollector(collector, viewModel, item, index)
        )
    }
}
