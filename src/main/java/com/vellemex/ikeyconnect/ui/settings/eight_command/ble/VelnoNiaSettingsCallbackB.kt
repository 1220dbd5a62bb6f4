/*
 * An empty no-op callback; calling it has no effect.
 */
package com.vellemex.ikeyconnect.ui.settings.eight_command.ble

val VelnoNiaSettingsCallbackB: () -> Unit = {

}
