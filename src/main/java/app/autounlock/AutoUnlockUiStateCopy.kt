package app.autounlock

import com.google.android.gms.maps.model.LatLng

/** Kotlin callers copy the Java AutoUnlockUiState by name: each argument defaults to the current value. */
fun AutoUnlockUiState.copy(
    isLoading: Boolean = this.isLoading,
    isConnected: Boolean = this.isConnected,
    deviceType: Int = this.deviceType,
    lockPermission: String? = this.lockPermission,
    phonePermission: Boolean = this.phonePermission,
    isAutoUnlockChecked: Boolean = this.isAutoUnlockChecked,
    isAutoUnlockClickable: Boolean = this.isAutoUnlockClickable,
    toastMessage: String? = this.toastMessage,
    isAutoUnlockOn: Boolean = this.isAutoUnlockOn,
    isEnterNotify: Boolean = this.isEnterNotify,
    isExitNotify: Boolean = this.isExitNotify,
    isLocationEnabled: Boolean = this.isLocationEnabled,
    shouldShowLocationEnableDialog: Boolean = this.shouldShowLocationEnableDialog,
    deviceModel: String? = this.deviceModel,
    initLocation: LatLng? = this.initLocation,
): AutoUnlockUiState = AutoUnlockUiState(
    isLoading,
    isConnected,
    deviceType,
    lockPermission,
    phonePermission,
    isAutoUnlockChecked,
    isAutoUnlockClickable,
    toastMessage,
    isAutoUnlockOn,
    isEnterNotify,
    isExitNotify,
    isLocationEnabled,
    shouldShowLocationEnableDialog,
    deviceModel,
    initLocation,
)
