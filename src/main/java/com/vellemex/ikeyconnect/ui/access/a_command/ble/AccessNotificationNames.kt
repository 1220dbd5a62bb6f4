package com.vellemex.ikeyconnect.ui.access.a_command.ble

import app.ble.endpoint.AccessCodeModel.AccessA9Data
import app.usercode.AccessUiState

// The names the detail screen reads an A9 reading by: its type, status and the bytes read.
val AccessA9Data.accessId: Int get() = type
val AccessA9Data.accessStatus: Int get() = status
val AccessA9Data.accessCode: ByteArray get() = data

// The detail screen's names for the enroll dialog's flag: the lock is reading, its A9 results count.
val AccessUiState.isWaitingForDevice: Boolean get() = isGetAccessA9
val AccessUiState.showAccessProgress: Boolean get() = isGetAccessA9
