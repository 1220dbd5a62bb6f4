package app.usercode

import app.ble.endpoint.AccessCodeModel.AccessCode
import app.ble.endpoint.AccessCodeModel.AccessCodeItem
import app.ble.endpoint.CredentialCommand.UserRecord
import app.ble.endpoint.UserResponse.UserDetail
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse.UserCredential

/**
 * Kotlin callers copy the Java AccessUiState by name: each argument defaults to the current value.
 * The view models name some properties differently; each such name follows the property it sets and
 * defaults to it, so either name may be passed.
 */
fun AccessUiState.copy(
    isLoading: Boolean = this.isLoading,
    isConnected: Boolean = this.isConnected,
    isCreateCode: Boolean = this.isCreateCode,
    deviceName: String? = this.deviceName,
    deviceType: Int = this.deviceType,
    codeList: List<AccessCode>? = this.codeList,
    currentCode: AccessCode? = this.currentCode,
    codeListA6: List<AccessCodeItem>? = this.codeListA6,
    currentCodeA6: AccessCodeItem? = this.currentCodeA6,
    user91List: List<UserDetail>? = this.user91List,
    currentUser91: UserDetail? = this.currentUser91,
    currentCredential95User: UserRecord? = this.currentCredential95User,
    userCredentialList: List<UserCredential>? = this.userCredentialList,
    currentUserCredential: UserCredential? = this.currentUserCredential,
    codeError: String? = this.codeError,
    shouldShowDeleteConfirmDialog: Boolean = this.shouldShowDeleteConfirmDialog,
    shouldShowTypeList: Boolean = this.shouldShowTypeList,
    shouldShowAccessTypeList: Boolean = this.shouldShowAccessTypeList,
    supportAccessTypeList: List<Pair<Int, String>>? = this.supportAccessTypeList,
    supportScheduleTypeList: List<Pair<String, String>>? = this.supportScheduleTypeList,
    supportCredentialTypeList: List<Pair<Int, String>>? = this.supportCredentialTypeList,
    supportUserScheduleTypeList: List<Pair<Int, String>>? = this.supportUserScheduleTypeList,
    toastMessage: String? = this.toastMessage,
    // The D-command collectors' failure message; the screens show it as their toast.
    alertMessage: String? = toastMessage,
    // The A-command save collectors' failure message.
    toastResultBgm: String? = alertMessage,
    isButtonEnabled: Boolean = this.isButtonEnabled,
    shouldShowCodeDuplicatedError: Boolean = this.shouldShowCodeDuplicatedError,
    isGetAccessA9: Boolean = this.isGetAccessA9,
    isGetCredential97: Boolean = this.isGetCredential97,
    isClickType: Boolean = this.isClickType,
    isShowTypeList: Boolean = this.isShowTypeList,
    isCredentialTypeVisible: Boolean = this.isCredentialTypeVisible,
    currentCredential95UserChange: Boolean = this.currentCredential95UserChange,
    isBleDisconnect: Boolean = this.isBleDisconnect,
    isLoadingPercentage: Boolean = this.isLoadingPercentage,
    loadingPercentage: Int = this.loadingPercentage,
    // The user's record with its credentials.
    currentUserRecord: UserRecord? = currentCredential95User,
    // Users are read one by one with a percentage while the list loads.
    loadingProgress: Int = loadingPercentage,
    isLoadingUsers: Boolean = isLoadingPercentage,
    isShowDeleteUserDialog: Boolean = shouldShowDeleteConfirmDialog,
    isShowDeleteDialog: Boolean = isShowDeleteUserDialog,
    showDeleteDialog: Boolean = isShowDeleteDialog,
    // The PIN length message under the code field.
    codeErrorMessage: String? = codeError,
    errorMessage: String? = codeErrorMessage,
    pinErrorMessage: String? = errorMessage,
    isCodeDuplicated: Boolean = shouldShowCodeDuplicatedError,
    isDuplicateCode: Boolean = isCodeDuplicated,
    shouldShowCodeError: Boolean = isDuplicateCode,
    isShowCodeDialog: Boolean = shouldShowCodeError,
    // The D-command detail screen's name for the duplicate-code error.
    isSameCodeError: Boolean = isShowCodeDialog,
    isShowAccessTypeList: Boolean = shouldShowAccessTypeList,
    isShowRuleTypeList: Boolean = shouldShowTypeList,
    // DCmdAccessCodeViewModel shows and hides the rule type list under this name.
    isGetAccess: Boolean = isShowTypeList,
    // The access-code rule types, single entry last.
    ruleTypeList: List<Pair<Int, String>>? = supportAccessTypeList,
    // The user schedule types, single entry last.
    accessTypeOptions: List<Pair<Int, String>>? = supportUserScheduleTypeList,
    userCredentials: List<UserCredential>? = userCredentialList,
    shouldRememberIndex: Boolean = isConnected,
    isPendingCredential: Boolean = isCreateCode,
    // The user or its credential was edited, which lets the save button enable.
    isGetCredential: Boolean = currentCredential95UserChange,
    isUserInfoChanged: Boolean = isGetCredential,
    isCredentialChanged: Boolean = isUserInfoChanged,
    // An A-command lock is enrolling a card, fingerprint or face: the dialog shows and its A9 results count.
    isShowAccessDialog: Boolean = isGetAccessA9,
    isAccessProcessing: Boolean = isShowAccessDialog,
    shouldShowEnrollDialog: Boolean = isAccessProcessing,
    isEnrolling: Boolean = shouldShowEnrollDialog,
    // An eight-command lock is enrolling: the dialog shows and its credential 97 results count.
    isAccessInProgress: Boolean = isGetCredential97,
    isWaitingForDevice: Boolean = isAccessInProgress,
    isShowDeviceDialog: Boolean = isWaitingForDevice,
    isGetAccessDone: Boolean = isShowDeviceDialog,
    isGetAccessSuccess: Boolean = isGetAccessDone,
    // The collectors set it with alertMessage; the toast shows whenever a message is set.
    @Suppress("UNUSED_PARAMETER") showAlert: Boolean = false,
    @Suppress("UNUSED_PARAMETER") toastWithNoIcon: Boolean = false,
): AccessUiState = AccessUiState(
    isLoading,
    shouldRememberIndex,
    isPendingCredential,
    deviceName,
    deviceType,
    codeList,
    currentCode,
    codeListA6,
    currentCodeA6,
    user91List,
    currentUser91,
    currentUserRecord,
    userCredentials,
    currentUserCredential,
    pinErrorMessage,
    showDeleteDialog,
    isShowRuleTypeList,
    isShowAccessTypeList,
    ruleTypeList,
    supportScheduleTypeList,
    supportCredentialTypeList,
    accessTypeOptions,
    toastResultBgm,
    isButtonEnabled,
    isSameCodeError,
    isEnrolling,
    isGetAccessSuccess,
    isClickType,
    isGetAccess,
    isCredentialTypeVisible,
    isCredentialChanged,
    isBleDisconnect,
    isLoadingUsers,
    loadingProgress,
)
