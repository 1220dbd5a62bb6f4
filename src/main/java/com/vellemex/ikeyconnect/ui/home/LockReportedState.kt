package com.vellemex.ikeyconnect.ui.home

/**
 * The status of a lock that is not shown as a BLE lock (a Wi-Fi-mode lock), as last read over BLE by
 * the home's notification collector (CollectBleLockSettingJob): codes as the shadow writes them.
 */
data class LockReportedState(
    val batteryLevel: Int = -1,
    val firmwareVersion: Boolean = false,
    val handleDirection: String = "",
    val keypadLockSetting: String = "",
    val lockPosition: String = "",
    val securityBolt: String = "",
    val lockState: String = "",
    val batteryLevelState: Int = 0,
    val isBatteryLow: Boolean = false,
)
