/*
 * Supplies a start action that does nothing and emits no values.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import kotlinx.coroutines.flow.FlowCollector

typealias ExitFaceSource = suspend FlowCollector<*>.() -> Unit

val exitFaceSource: ExitFaceSource = {}
