/*
 * Singleton function object that does nothing, for use as an empty callback.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.ble

object UnitAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
