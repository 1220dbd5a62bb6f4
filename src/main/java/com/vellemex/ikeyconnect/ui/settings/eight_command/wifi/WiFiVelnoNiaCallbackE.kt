/*
 * A no-op callback whose body is empty, so invoking does nothing.
 */
package com.vellemex.ikeyconnect.ui.settings.eight_command.wifi

val WiFiVelnoNiaCallbackE: () -> Unit = {

}
