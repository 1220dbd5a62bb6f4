package app.home.ui

import app.accessory.Device
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationCheckResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock

/** Kotlin callers copy the Java HomeUiState by name: each argument defaults to the current value. */
fun HomeUiState.copy(
    showGuide: Boolean = this.showGuide,
    isLoading: Boolean = this.isLoading,
    showBatteryLowAlert: Boolean = this.showBatteryLowAlert,
    toastMessage: String? = this.toastMessage,
    loadingLocks: List<SunionLock>? = this.loadingLocks,
    loadingMessage: String? = this.loadingMessage,
    locks: List<SunionLock>? = this.locks,
    tempLockName: String? = this.tempLockName,
    lockOrder: List<DeviceOrder>? = this.lockOrder,
    currentPage: Int = this.currentPage,
    networkAvailable: Boolean = this.networkAvailable,
    isAdminCodeNotSet: Boolean = this.isAdminCodeNotSet,
    shouldShowBluetoothEnableDialog: Boolean = this.shouldShowBluetoothEnableDialog,
    shouldShowShareInvitation: Boolean = this.shouldShowShareInvitation,
    shouldShowDeleteLock: Boolean = this.shouldShowDeleteLock,
    showAddOldDevice: Boolean = this.showAddOldDevice,
    oldDeviceList: List<Device>? = this.oldDeviceList,
    shareInfo: Triple<String, String, String>? = this.shareInfo,
    checkInvitationInfo: ShareInvitationCheckResponse? = this.checkInvitationInfo,
    keepScreenOn: Boolean = this.keepScreenOn,
    isDeleteLock: Boolean = this.isDeleteLock,
    isAddOldDevice: Boolean = this.isAddOldDevice,
    addOldDeviceLoading: Int = this.addOldDeviceLoading,
): HomeUiState = HomeUiState(
    showGuide,
    isLoading,
    showBatteryLowAlert,
    toastMessage,
    loadingLocks,
    loadingMessage,
    locks,
    tempLockName,
    lockOrder,
    currentPage,
    networkAvailable,
    isAdminCodeNotSet,
    shouldShowBluetoothEnableDialog,
    shouldShowShareInvitation,
    shouldShowDeleteLock,
    showAddOldDevice,
    oldDeviceList,
    shareInfo,
    checkInvitationInfo,
    keepScreenOn,
    isDeleteLock,
    isAddOldDevice,
    addOldDeviceLoading,
)

/** HomeInitDataTask clears the loading state and the message under the names of a snackbar state. */
fun HomeUiState.copy(isLoading: Boolean = this.isLoading, message: String, isSnackbarError: Boolean): HomeUiState =
    copy(isLoading = isLoading, toastMessage = message)

/** The plug status reports its result under the snackbar name of the toast message. */
fun HomeUiState.copy(snackBarMessage: String): HomeUiState = copy(toastMessage = snackBarMessage)
