/*
 * Stateless singleton callback; calling it has no effect and returns Unit.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

/** 不執行任何動作的 `() -> Unit`。 */
object NoOpUnitAction : () -> Unit {
  override fun invoke() {}
}
