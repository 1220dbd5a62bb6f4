/*
 * Adapts a source flow into a Boolean flow by collecting it through a BooleanFlowCollector that is
 * given the downstream collector and the home view model.
 */
package com.vellemex.ikeyconnect.ui.home

import ei.n_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowMapper(
    private val source: n_2<*>,
    private val model: HomeViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BooleanFlowCollector(collector, model))
    }
}
