/*
 * Singleton () -> Unit callback whose invoke does nothing at all.
 */
package com.vellemex.ikeyconnect.ui.settings.a_command.ble

object ACmdEmptyAction : () -> Unit {
    override fun invoke() {}
}
