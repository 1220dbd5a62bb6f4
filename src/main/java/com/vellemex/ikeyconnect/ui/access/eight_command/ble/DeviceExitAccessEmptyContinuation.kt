/*
 * Provides a suspending continuation step that does nothing and returns Unit.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

internal class DeviceExitAccessEmptyContinuation {

    suspend fun continueWith() = Unit
}
