package com.vellemex.ikeyconnect.ui.settings.a_command.wifi

import app.wifi.settings.SettingsUiState

/* The state fields and the battery check under the names and form the Wi-Fi A-command screen reads them by. */

/** The user's permission on the lock, which the screen reads as its role. */
val SettingsUiState.role: String get() = lockPermission

val SettingsUiState.showVacationModeDialog: Boolean get() = showVacationModeRemind

/** The battery level arrives as text; a level that is no number falls in no band. */
operator fun IntRange.contains(battery: String): Boolean = battery.toIntOrNull()?.let { contains(it) } ?: false
