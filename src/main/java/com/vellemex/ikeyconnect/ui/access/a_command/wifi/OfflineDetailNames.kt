package com.vellemex.ikeyconnect.ui.access.a_command.wifi

import app.usercode.AccessUiState
import com.vellemex.ikeyconnect.ui.home.HomeViewModel

// The Wi-Fi offline detail screen's names: the lock's latest A9 reading, the access type that only a
// new code may change, and the enroll flag under which a reading is handled.
val HomeViewModel.deviceInfo get() = accessNotification
val AccessUiState.isAccessTypeChangeable: Boolean get() = isCreateCode
val AccessUiState.shouldExecuteCommand: Boolean get() = isGetAccessA9
