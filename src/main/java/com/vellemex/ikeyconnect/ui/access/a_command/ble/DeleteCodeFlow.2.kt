package com.vellemex.ikeyconnect.ui.access.a_command.ble

import ei.v0_2
import app.ble.endpoint.AccessCodeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteCodeFlow(
    private val csFlow: v0_2<*>,
    private val viewModel: ACmdAccessCodeViewModel,
    private val item: AccessCodeModel.AccessCodeItem,
    private val index: Int,
) : Flow<Unit> {
    /**
     * Each collect re-collects csFlow. Every upstream value produces one Unit downstream once the
     * delete handling is done.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        csFlow.collect(
            DeleteCodeFlowCollector<Any?>(
                collector = collector,
                viewModel = viewModel,
                item = item,
                index = index,
            )
        )
    }
}
