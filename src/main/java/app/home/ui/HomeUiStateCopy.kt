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

/**
 * The other names of the home's state that the coroutine classes copy by: the snackbar and alert messages
 * are the toast message, the loading alpha the loading state, a false admin-code check (isC2XSettings) the
 * unset admin code, the share snackbar the shown invitation, and the locks pasted from the clipboard or found
 * in the old database the old devices offered to add.
 */
fun HomeUiState.copy(
    snackBarMessage: String? = null,
    alertMessage: String? = null,
    loadingAlpha: Boolean? = null,
    isC2XSettings: Boolean? = null,
    isSnackBarShow: Boolean? = null,
    isPastedLinkInvalid: Boolean? = null,
    qrCodeContentList: List<Device>? = null,
): HomeUiState = copy(
    toastMessage = snackBarMessage ?: alertMessage ?: toastMessage,
    isLoading = loadingAlpha ?: isLoading,
    isAdminCodeNotSet = isC2XSettings ?: isAdminCodeNotSet,
    shouldShowShareInvitation = isSnackBarShow ?: shouldShowShareInvitation,
    showAddOldDevice = isPastedLinkInvalid ?: showAddOldDevice,
    oldDeviceList = qrCodeContentList ?: oldDeviceList,
)

val HomeUiState.qrCodeContentList: List<Device>? get() = oldDeviceList
