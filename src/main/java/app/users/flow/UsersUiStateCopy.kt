package app.users.flow

import android.graphics.Bitmap
import app.accessory.User
import app.ble.endpoint.AccessToken

/** Kotlin callers copy the Java UsersUiState by name: each argument defaults to the current value. */
fun UsersUiState.copy(
    isLoading: Boolean = this.isLoading,
    isConnected: Boolean = this.isConnected,
    shouldShowDeleteConfirmDialog: Boolean = this.shouldShowDeleteConfirmDialog,
    shouldShowPermissionRationale: Boolean = this.shouldShowPermissionRationale,
    isPermissionAsked: Boolean = this.isPermissionAsked,
    currentUser: User? = this.currentUser,
    connectionToken: AccessToken.PermanentToken? = this.connectionToken,
    shouldShowUserRole: Boolean = this.shouldShowUserRole,
    shouldEnableButton: Boolean = this.shouldEnableButton,
    userBarcode: Bitmap? = this.userBarcode,
    shareModel: String? = this.shareModel,
    deviceType: Int = this.deviceType,
    deviceName: String? = this.deviceName,
    userList: List<User>? = this.userList,
): UsersUiState = UsersUiState(
    isLoading,
    isConnected,
    shouldShowDeleteConfirmDialog,
    shouldShowPermissionRationale,
    isPermissionAsked,
    currentUser,
    connectionToken,
    shouldShowUserRole,
    shouldEnableButton,
    userBarcode,
    shareModel,
    deviceType,
    deviceName,
    userList,
)
