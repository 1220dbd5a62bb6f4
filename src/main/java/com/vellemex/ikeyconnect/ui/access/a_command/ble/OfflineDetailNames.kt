package com.vellemex.ikeyconnect.ui.access.a_command.ble

import app.usercode.AccessUiState
import com.vellemex.ikeyconnect.ui.home.HomeViewModel

// The offline detail screen's names: the lock's latest A9 reading, the access type that only a new
// code may change, and the enroll flag under which a reading is handled.
val HomeViewModel.deviceState get() = accessNotification
val AccessUiState.isAccessTypeChangeable: Boolean get() = isCreateCode
val AccessUiState.shouldExecute: Boolean get() = isGetAccessA9
