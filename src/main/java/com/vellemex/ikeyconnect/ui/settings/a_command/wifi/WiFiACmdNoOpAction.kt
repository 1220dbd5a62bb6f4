/*
 * Another () -> Unit singleton that has no effect when invoked.
 */
package com.vellemex.ikeyconnect.ui.settings.a_command.wifi

object WiFiACmdNoOpAction : () -> Unit {
    override fun invoke() {}
}
