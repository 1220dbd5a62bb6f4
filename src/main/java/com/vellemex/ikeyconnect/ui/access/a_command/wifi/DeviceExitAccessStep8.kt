package com.vellemex.ikeyconnect.ui.access.a_command.wifi

import kotlinx.coroutines.flow.FlowCollector

/**
 * Completes without emitting, so downstream collectors see no value here.
 */
internal suspend fun FlowCollector<*>.deviceExitAccessStep8() {
    // Nothing to do at this step.
}
