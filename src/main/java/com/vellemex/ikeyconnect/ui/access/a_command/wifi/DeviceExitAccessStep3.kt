package com.vellemex.ikeyconnect.ui.access.a_command.wifi

import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns without emitting, so collectors receive no value from this step.
 */
internal suspend fun FlowCollector<*>.deviceExitAccessStep3() {
    // Nothing to do at this step.
}
