/*
 * Same wrapping as AccessCollector, but each source value goes through AccessMapCollectorAlt,
 * which marks access in progress before emitting Unit.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import ei.v0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccessCollectorAlt(
  private val source: v0_2<*>,
  private val viewModel: VelnoNiaUserViewModel
) : Flow<Unit> {
  override suspend fun collect(collector: FlowCollector<Unit>) {
    source.collect(AccessMapCollectorAlt(collector, viewModel))
  }
}
