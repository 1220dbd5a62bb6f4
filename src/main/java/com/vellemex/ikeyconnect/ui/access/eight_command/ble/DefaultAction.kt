/*
 * A shared callback that does nothing when invoked.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

val DefaultAction: () -> Unit = {}
