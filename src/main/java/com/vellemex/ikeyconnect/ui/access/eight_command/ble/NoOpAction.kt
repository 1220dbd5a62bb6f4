/*
 * Singleton callback that does nothing, usable wherever a () -> Unit is expected.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

object NoOpAction : () -> Unit {
  override fun invoke() {
    // no-op
  }
}
