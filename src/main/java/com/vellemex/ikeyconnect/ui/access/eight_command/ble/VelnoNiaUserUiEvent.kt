package com.vellemex.ikeyconnect.ui.access.eight_command.ble

/** What the user detail tells its screen besides the list's commands: a new user is saved with its credential. */
sealed class VelnoNiaUserUiEvent : BleCommand() {
    object SaveSuccess : VelnoNiaUserUiEvent()
}
