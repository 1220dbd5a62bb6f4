@file:Suppress("UNCHECKED_CAST")

package com.vellemex.ikeyconnect.ui.users

import android.app.Application
import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accessory.AllLock
import app.accessory.LockProvider
import app.accessory.User
import app.ble.codec.BleConnectionManager
import app.ble.endpoint.AccessToken
import app.ble.endpoint.CredentialCommand.AccessResult
import app.ble.error.NotConnectedException
import app.ble.flow.AddOneTimeUserFlow
import app.ble.flow.LockBleUserUseCase
import app.ble.flow.LockTokenUseCase
import app.ble.flow.OneTimeTokenFilterFlow
import app.ble.flow.OneTimeTokenMapFlow
import app.connection.MqttStatefulConnection
import app.connection.isTypeOne
import app.error.ToastHttpException
import app.users.flow.AddShareInvitationCollector
import app.users.flow.AddShareInvitationCoroutine
import app.users.flow.AddUserLockErrorHandler
import app.users.flow.AddUserLockProgressCollector
import app.users.flow.AddOrUpdateUserErrorLogger10
import app.users.flow.AddOrUpdateUserErrorLogger5
import app.users.flow.GetShareErrorLogger
import app.users.flow.GetUserList12Suspend
import app.users.flow.GetUserListErrorLogger14
import app.users.flow.GetUserListErrorLogger4
import app.users.flow.GetUserListErrorLogger6
import app.users.flow.IntListCollector
import app.users.flow.InvitationListCollector
import app.users.flow.LockUserUpdateCollector
import app.users.flow.ResetUserListState13
import app.users.flow.ResetUserListState4
import app.users.flow.SetUserListLoading3
import app.users.flow.ShareInvitationFlow
import app.users.flow.UpdateShareUserCollector
import app.users.flow.UserListErrorHandler
import app.users.flow.UserListLoadingCollector
import app.users.flow.UserShareListCollector
import app.users.flow.UsersUiState
import app.users.flow.WifiShareInvitationCollector
import app.users.flow.WifiShareStateReset
import app.users.flow.copy
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepository
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareDeleteRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationShareShareEntity
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareUpdateRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import store.PreferenceStore
import timber.log.Timber

/**
 * The users shared on one lock: the list (from the lock over BLE, or from the backend's shares and
 * invitations for Wi-Fi models), the user being edited, its QR code and invitation link, and the
 * lock's connection state. The method bodies are the coroutine classes of app.users.flow and the
 * handlers beside this file, chained as their names say.
 */
class UsersViewModel(
    @JvmField val application: Application,
    @JvmField val lockProvider: LockProvider,
    @JvmField val iotService: SunionIotService,
    @JvmField val authRepository: AuthRepository,
    @JvmField val toastHttpException: ToastHttpException,
    private val statefulConnection: BleConnectionManager,
    mqttStatefulConnection: MqttStatefulConnection,
    @JvmField val permissionStore: PreferenceStore,
) : ViewModel() {

    @JvmField val uiState = MutableStateFlow(UsersUiState())
    /** The other names the screens and collectors read the one state by. */
    val _uiState get() = uiState
    val mutableUiState get() = uiState
    val uiStateRef get() = uiState

    @JvmField val uiEvents = MutableSharedFlow<UserListState>()
    val uiEvent: Flow<UserListState> get() = uiEvents

    /** The thing name of the lock (the route's deviceId); set once when the list opens. */
    @JvmField var ownerAccountId: String? = null
    @JvmField var connectionType: Int = 0
    @JvmField var currentUser: User? = null
    @JvmField val userList = ArrayList<User>()

    var lockRepository: AllLock? = null
    val lock: AllLock? get() = lockRepository
    var cancelJob: Job? = null
    var permanentToken: AccessToken.PermanentToken? = null
    val bleConnectionEvents = statefulConnection.disconnectFlow
    val mqttConnectionEvents = mqttStatefulConnection.statusFlow

    /** The name and role ("A" manager, "L" user) typed for the user being edited or invited. */
    @JvmField var userName: String? = null
    @JvmField var userRole: String = "A"

    /** The invitation link of the current user's QR code; the screens share it. */
    var tokenLink: String = ""
    val deepLink: String get() = tokenLink
    val permissionHelper: PreferenceStore get() = permissionStore

    fun logI(message: String) = Timber.i(message)

    /** getUserList: the users of a Wi-Fi model from its shares and invitations, else from the lock. */
    fun loadUsers() {
        userList.clear()
        if (connectionType.isTypeOne()) {
            flow { emit(iotService.getShare(ownerAccountId!!)) }
                .let { UserShareListCollector(it, this) }
                .catch(GetShareErrorLogger(null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .let { InvitationListCollector(it as Flow<com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationListResponse>, this) }
                .catch(GetUserListErrorLogger4(null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
                .onStart(UserListLoadingCollector(this, null) as suspend FlowCollector<Unit>.() -> Unit)
                .onCompletion(UserListErrorHandler(this, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
                .catch { getUserListErrorHandler(it) }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        } else {
            flow { emit(lockRepository!!.getConnectionToken(false)) }
                .let { IntListCollector(it as Flow<AccessToken.PermanentToken>, this) }
                .map { indexes -> indexes.map { buildUser(it, lockRepository!!.getUserCredential(it)) } }
                .catch(GetUserListErrorLogger6(null) as suspend FlowCollector<List<User>>.(Throwable) -> Unit)
                .map { users ->
                    userList.addAll(users)
                    uiState.update { it.copy(userList = ArrayList(userList), connectionToken = permanentToken) }
                }
                .onStart(GetUserList12Suspend(this, null) as suspend FlowCollector<Unit>.() -> Unit)
                .onCompletion(ResetUserListState13(this, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
                .catch(GetUserListErrorLogger14(null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        }
    }

    fun getUserList() = loadUsers()

    /** A user of the lock from its token entry at index; "M" is the owner, the signed-in phone is isMe. */
    fun buildUser(index: Int, token: AccessToken.PermanentToken): User {
        val lockState = lockRepository!!.requireState()
        return User(
            identity = index.toString(),
            supportNumberKey = token.isOwner,
            supportWifi = token.isOwner,
            uIndex = index,
            isOwner = token.isOwner,
            name = token.name,
            role = if (token.isOwner) "M" else token.permission,
            token = token.token,
            from = lockState.deviceName,
            isMe = token.token == permanentToken?.token,
            accountToken = token.identity,
        )
    }

    /** The blank user and settings that adding starts from. */
    fun resetUserInfo() {
        currentUser = null
        userName = null
        userRole = "A"
        tokenLink = ""
        uiState.update { it.copy(currentUser = null, userBarcode = null, shouldShowUserRole = false) }
    }

    /** Makes user the one edited; shown (true) opens it in the state the share sheet reads. */
    fun selectUser(user: User, shown: Boolean) {
        currentUser = user
        userName = user.name
        userRole = user.role
        if (shown) {
            uiState.update { it.copy(currentUser = user, shouldEnableButton = user.name.isNotBlank()) }
        }
    }

    fun setUserName(name: String) {
        userName = name
        currentUser = currentUser?.copy(identity = currentUser!!.identity, name = name)
        uiState.update { it.copy(currentUser = currentUser, shouldEnableButton = name.isNotBlank()) }
    }

    fun setUserRole(role: String) {
        userRole = role
        currentUser = currentUser?.copy(role = role)
        // The detail page opens a listed user without setting userName (the list resets it): its name is the user's.
        uiState.update { it.copy(currentUser = currentUser, shouldShowUserRole = false, shouldEnableButton = !(userName ?: currentUser?.name).isNullOrBlank()) }
    }

    fun setRoleListVisible(visible: Boolean) = uiState.update { it.copy(shouldShowUserRole = visible) }

    fun setRoleListExpanded(expanded: Boolean) = setRoleListVisible(expanded)

    fun closeDeleteConfirmDialog() = uiState.update { it.copy(shouldShowDeleteConfirmDialog = false) }

    /** Shows or hides the storage rationale, with whether the permission was asked for before. */
    fun refreshStoragePermission(show: Boolean) = uiState.update {
        it.copy(shouldShowPermissionRationale = show, isPermissionAsked = permissionStore.preferences.getBoolean(STORAGE_PERMISSION_ASKED, false))
    }

    fun showPermissionRationaleDialog(show: Boolean) = refreshStoragePermission(show)

    /** Leaving the users screens stops watching the lock's connection. */
    fun navigateUpClosePage() {
        cancelJob?.cancel()
        cancelJob = null
    }

    fun closeConnection() = navigateUpClosePage()

    fun dismissDialogs() {
        closeDeleteConfirmDialog()
        navigateUpClosePage()
    }

    /**
     * The QR code of user: the lock's share entity with the user's token goes to the backend, and its
     * invitation link is what the code holds and the share text carries.
     */
    suspend fun createBarcode(user: User) {
        val lockState = lockRepository!!.requireState()
        val entity = ShareInvitationShareShareEntity(user.token, lockState.keyOne, lockState.macAddress, lockState.model,
            authRepository.identityId, lockState.deviceName)
        tokenLink = iotService.createShareEntityInvitation(entity).tokenLink
        val barcode = withContext(Dispatchers.Default) { BarcodeEncoder().encodeBitmap(tokenLink, BarcodeFormat.QR_CODE, 512, 512) }
        uiState.update { it.copy(userBarcode = barcode) }
    }

    /** Writes the current QR code to the pictures of the device. */
    fun saveBarcode() {
        val barcode = uiState.value.userBarcode ?: return
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "user_${currentUser?.name}_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val resolver = application.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        resolver.openOutputStream(uri)?.use { barcode.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A new user gets a token on the lock (then its QR code); an existing one gets its name and role. */
    fun addOrUpdateUserToLock() {
        val user = currentUser ?: return
        if (user.id.isNotEmpty()) {
            flow { emit(lockRepository!!.editUserBleCredential(userRole, user.uIndex, userName ?: user.name)) }
                .map { success ->
                    if (success) {
                        val index = userList.indexOfFirst { it.id == user.id }
                        if (index >= 0) userList[index] = user.copy(name = userName ?: user.name, role = userRole)
                        uiState.update { it.copy(userList = ArrayList(userList)) }
                        uiEvents.emit(UserListState.UserListCancelled.INSTANCE)
                    } else {
                        uiEvents.emit(UserListState.UserListError.INSTANCE)
                    }
                }
                .onStart(SetUserListLoading3(this, null) as suspend FlowCollector<Unit>.() -> Unit)
                .onCompletion(ResetUserListState4(this, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
                .catch(AddOrUpdateUserErrorLogger5(null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        } else {
            flow { emit(addUserToken(userRole, userName ?: "")) }
                .let { LockUserUpdateCollector(it, this) }
                .onStart(AddUserLockProgressCollector(this, null) as suspend FlowCollector<Unit>.() -> Unit)
                .catch(AddUserLockErrorHandler(this, null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
                .onCompletion { uiState.update { it.copy(isLoading = false) } }
                .catch(AddOrUpdateUserErrorLogger10(null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        }
    }

    /**
     * A new token entry with permission and name on the lock (0x8C for BLE3 models, with the account's
     * identity; 0xE6 for the others). The tree builds no add payload, only the edit ones
     * (AllLock.editUserBleCredential: 0x8D and 0xE7), so these are those layouts without the leading
     * index byte that the lock assigns; the answers are read by the tree's AddOneTimeUserFlow and
     * OneTimeToken flows: a result byte and the new entry's index.
     */
    suspend fun addUserToken(permission: String, name: String): AccessResult {
        val connection = statefulConnection
        if (!connection.isConnected()) throw NotConnectedException()
        val commands = connection.bleCmdRepository
        val nameBytes = name.toByteArray()
        val (result, data) = if (FirmwareModels.supportBle3FirmwareModels().contains(lockRepository!!.requireState().model)) {
            val identity = authRepository.identityId.toByteArray()
            val payload = permission.toByteArray() + nameBytes.size.toByte() + identity.size.toByte() + nameBytes + identity
            connection.sendBytes("addBleUser", commands.createCommand(0x8C, connection.connectionKey(), payload))
                .filter { commands.isMatch(0x8C, connection.sessionKey(), it) }
                .let { AddOneTimeUserFlow(it, LockBleUserUseCase(commands, connection)) }
                .map { it.result to it.data }
                .first()
        } else {
            connection.sendBytes("addToken", commands.createCommand(0xE6, connection.connectionKey(), permission.toByteArray() + nameBytes))
                .let { OneTimeTokenFilterFlow(it, LockTokenUseCase(commands, connection)) }
                .let { OneTimeTokenMapFlow(it, LockTokenUseCase(commands, connection)) }
                .map { it.result to it.data }
                .first()
        }
        return AccessResult(data.firstOrNull()?.toInt()?.and(0xFF) ?: -1, result == 1)
    }

    /** addShareInvitation: the backend makes an invitation for a Wi-Fi model, then the list reloads. */
    fun shareInvitation(request: ShareInvitationRequest) {
        flow { AddShareInvitationCoroutine(this@UsersViewModel, request).run(this) }
            .let { ShareInvitationFlow(it, this) }
            .onStart(AddShareInvitationCollector(this, null) as suspend FlowCollector<Unit>.() -> Unit)
            .onCompletion { if (it == null) addShareInvitationCompletion() }
            .catch { addShareInvitationErrorHandler(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun addShareInvitation(request: ShareInvitationRequest) = shareInvitation(request)

    /** updateShareUser: the new name and role of a Wi-Fi model's shared user go to the backend. */
    fun updateUserInfo() {
        val user = currentUser ?: return
        val lockState = lockRepository!!.requireState()
        val role = if (userRole == "A") "Manager" else "User"
        flow {
            if (FirmwareModels.supportBle2WifiFirmwareModels().contains(lockState.model)) {
                iotService.updateShareUser(ownerAccountId!!, user.id, role)
            } else {
                val update = ShareUpdateRequest.UpdateModel(UPDATE_TOKEN, user.uIndex, user.token, userName ?: user.name, role, user.accountToken)
                iotService.updateShare(ShareUpdateRequest.create(lockState.thingName, lockState.activeMode, lockState.model, null, update))
            }
            // Open invitations all carry the signed-in identity as id: the row is the one with this token too.
            val index = userList.indexOfFirst { it.id == user.id && it.token == user.token }
            if (index >= 0) userList[index] = user.copy(name = userName ?: user.name, role = userRole)
            uiState.update { it.copy(userList = ArrayList(userList)) }
            updateShareUserFlow().collect(this)
        }
            .onStart(UpdateShareUserCollector(this, null) as suspend FlowCollector<Unit>.() -> Unit)
            .onCompletion { uiState.update { it.copy(isLoading = false) } }
            .catch { updateShareUserErrorHandler(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun updateShareUser() = updateUserInfo()

    /** wifiShareInvitation: the selected user's link goes to the share sheet. */
    fun wifiShareInvitation() {
        wifiShareInvitationFlow()
            .onStart(WifiShareInvitationCollector(this, null) as suspend FlowCollector<Unit>.() -> Unit)
            .onCompletion(WifiShareStateReset(this, null) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
            .catch { wifiShareInvitationErrorHandler(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Removes user: from the lock's tokens over BLE (a BLE3 model's share and an invitation not yet taken too), else from the
     * backend (an open invitation, a shared account of a BLE2-Wi-Fi model, or a share entry), then from the list.
     */
    fun deleteUser(user: User?) {
        user ?: return
        flow {
            val lockState = lockRepository!!.requireState()
            val deleted = when {
                // A BLE3 model's token is also a share at the backend (ShareDeleteRequest's model blocks): it goes there too.
                !connectionType.isTypeOne() -> lockRepository!!.deleteUserCredential(user.uIndex).also { deleted ->
                    if (deleted && FirmwareModels.supportBle3FirmwareModels().contains(lockState.model)) {
                        iotService.deleteShare(ShareDeleteRequest.create(lockState.thingName, lockState.activeMode, lockState.model, null,
                            ShareDeleteRequest.DeleteModel(DELETE_TOKEN, user.uIndex)))
                    }
                    // An invitation not yet taken carries the token in its share entity: it goes with the user.
                    if (deleted) iotService.shareInvitationList(lockState.thingName).list.filter { it.shareEntity?.token == user.token }
                        .forEach { iotService.deleteShareInvitation(lockState.thingName, it.token) }
                }
                !user.isPermanent -> iotService.deleteShareInvitation(ownerAccountId, user.token).let { true }
                FirmwareModels.supportBle2WifiFirmwareModels().contains(lockState.model) ->
                    iotService.deleteShareUser(ownerAccountId!!, user.id).let { true }
                else -> iotService.deleteShare(ShareDeleteRequest.create(lockState.thingName, lockState.activeMode, lockState.model, null,
                    ShareDeleteRequest.DeleteModel(DELETE_TOKEN, user.uIndex))).let { true }
            }
            if (deleted) {
                userList.removeAll { it.id == user.id && it.token == user.token }
                uiState.update { it.copy(userList = ArrayList(userList), shouldShowDeleteConfirmDialog = false) }
            }
            emit(Unit)
        }
            .onStart { uiState.update { it.copy(isLoading = true, shouldShowDeleteConfirmDialog = false) } }
            .onCompletion { uiState.update { it.copy(isLoading = false) } }
            .catch { toastHttpException.show(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    companion object {
        const val STORAGE_PERMISSION_ASKED = "storage_permission_asked"
        private const val UPDATE_TOKEN = 1
        private const val DELETE_TOKEN = 2

        /** createBarcode as the decompiled CreateBarcodeContinuation resumes it (a null user is the current one). */
        @JvmStatic
        fun createBarcode(model: UsersViewModel, user: User?, continuation: Continuation<*>): Any? {
            val block: suspend () -> Unit = { model.createBarcode(user ?: model.currentUser!!) }
            return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
    }
}
