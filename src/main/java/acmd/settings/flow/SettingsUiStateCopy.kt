package acmd.settings.flow

import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse

/** Kotlin callers copy the Java SettingsUiState by name: each argument defaults to the current value. */
fun SettingsUiState.copy(
    showDeleteConfirmDialog: Boolean = this.showDeleteConfirmDialog,
    showFactoryResetDialog: Boolean = this.showFactoryResetDialog,
    showResetBoltConfirmDialog: Boolean = this.showResetBoltConfirmDialog,
    showVacationModeRemind: Boolean = this.showVacationModeRemind,
    supportDirection: Boolean = this.supportDirection,
    isLoading: Boolean = this.isLoading,
    isConnected: Boolean = this.isConnected,
    toastMessage: String? = this.toastMessage,
    deviceModel: String? = this.deviceModel,
    lockPermission: String? = this.lockPermission,
    deviceType: Int = this.deviceType,
    isAutoLockEditClicked: Boolean = this.isAutoLockEditClicked,
    isKeyPressEditClicked: Boolean = this.isKeyPressEditClicked,
    thingName: String? = this.thingName,
    battery: String? = this.battery,
    lockConfig: LockConfig.LockConfigValues? = this.lockConfig,
    registryGetResponse: RegistryGetResponse? = this.registryGetResponse,
): SettingsUiState = SettingsUiState(
    showDeleteConfirmDialog,
    showFactoryResetDialog,
    showResetBoltConfirmDialog,
    showVacationModeRemind,
    supportDirection,
    isLoading,
    isConnected,
    toastMessage,
    deviceModel,
    lockPermission,
    deviceType,
    isAutoLockEditClicked,
    isKeyPressEditClicked,
    thingName,
    battery,
    lockConfig,
    registryGetResponse,
)
