package com.vellemex.ikeyconnect.ui.settings.a_command.wifi

/**
 * Singleton callback of type () -> Unit that does nothing when called.
 */
object WiFiACmdEmptyAction : () -> Unit {
    override fun invoke() {}
}
