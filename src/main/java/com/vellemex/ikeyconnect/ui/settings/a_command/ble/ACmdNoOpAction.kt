/*
 * Singleton () -> Unit callback; invoking it has no effect whatsoever.
 */
package com.vellemex.ikeyconnect.ui.settings.a_command.ble

object ACmdNoOpAction : () -> Unit {
    override fun invoke() {}
}
