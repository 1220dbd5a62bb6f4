package app.dcmd.flow

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse

/** Kotlin callers copy the Java SettingsUiState by name: each argument defaults to the current value. */
fun SettingsUiState.copy(
    showDeleteConfirmDialog: Boolean = this.showDeleteConfirmDialog,
    showFactoryResetDialog: Boolean = this.showFactoryResetDialog,
    showResetBoltConfirmDialog: Boolean = this.showResetBoltConfirmDialog,
    showVacationModeRemind: Boolean = this.showVacationModeRemind,
    isLoading: Boolean = this.isLoading,
    isConnected: Boolean = this.isConnected,
    toastMessage: String? = this.toastMessage,
    deviceModel: String? = this.deviceModel,
    lockPermission: String? = this.lockPermission,
    deviceType: Int = this.deviceType,
    isAutoLockEditClicked: Boolean = this.isAutoLockEditClicked,
    thingName: String? = this.thingName,
    battery: String? = this.battery,
    registryGetResponse: RegistryGetResponse? = this.registryGetResponse,
    isError: Boolean = this.isError,
    isSuccess: Boolean = this.isSuccess,
    isSettingLoaded: Boolean = this.isSettingLoaded,
    uiProgress: Int? = this.uiProgress,
): SettingsUiState = SettingsUiState(
    showDeleteConfirmDialog,
    showFactoryResetDialog,
    showResetBoltConfirmDialog,
    showVacationModeRemind,
    isLoading,
    isConnected,
    toastMessage,
    deviceModel,
    lockPermission,
    deviceType,
    isAutoLockEditClicked,
    thingName,
    battery,
    registryGetResponse,
    isError,
    isSuccess,
    isSettingLoaded,
    uiProgress,
)
