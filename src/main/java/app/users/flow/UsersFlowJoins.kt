@file:Suppress("UNCHECKED_CAST")

package app.users.flow

import android.content.SharedPreferences
import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.accessory.Device
import app.accessory.User
import app.ble.endpoint.ConnectionState
import app.ble.endpoint.CredentialCommand.AccessResult
import app.connection.ScreenTags
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationList
import com.vellemex.ikeyconnect.ui.common.model.iot.WifiShareCheck
import com.vellemex.ikeyconnect.ui.users.UsersViewModel
import kotlinx.coroutines.flow.FlowCollector

/*
 * The names the users flows and the share screen read, joined to the members that hold them.
 */

/** The lock's identity in the share requests and users: its thing name. */
val Device.deviceIdentity: String get() = thingName ?: ""

/** The token of the lock's owner: this phone's token when it is the owner's. */
val Device.ownerToken: String? get() = if (isOwnerToken) permanentToken else null

/** A lock still syncing its list starts the users screen loading. */
val Device.initList: Boolean get() = syncing == true

/** InvitationListCollector reads an invitation's Wi-Fi share through the companion, as Java would call it. */
fun ShareInvitationList.Companion.getWifiShareCheck(list: ShareInvitationList): WifiShareCheck? = with(ShareInvitationList) { list.getWifiShareCheck() }

val AccessResult.isSuccess: Boolean get() = success

/** The role code ("A" manager, "L" user) that the share screen shows as the user type. */
val User.userType: String get() = role

/** InitListCoroutine's name for the loading flag of the first list. */
fun UsersUiState.copy(isInitLoading: Boolean): UsersUiState = copy(isLoading = isInitLoading)

/** The share screen's rationale dialog marks the storage permission as asked (refreshStoragePermission reads it). */
fun SharedPreferences.markStoragePermissionAsked() = edit().putBoolean(UsersViewModel.STORAGE_PERMISSION_ASKED, true).apply()

internal val Color.Companion.e: Color get() = White
internal val Color.Companion.b: Color get() = DarkGray
internal fun Colors.i(): Color = primaryVariant

/** The QR code, its share and save icons and the token description, as UserDetailsScreen draws them. */
@Composable
fun UserDetailsContent(onShareClick: () -> Unit, onSaveClick: () -> Unit, state: UsersUiState) {
    UserDetailsScreenKt.UserDetailsScreen(action(onShareClick), action(onSaveClick), state, Modifier, currentComposer, 0, 8)
}

private fun action(block: () -> Unit) = object : ph.a_2<Unit> {
    override fun G() = block()
}

/*
 * InitListCoroutine names its collectors without the continuation that their decompiled coroutine
 * classes take last; these build them with none, as the suspend functions they stand for.
 */

fun BleConnectionStateCollector(viewModel: UsersViewModel): suspend (ConnectionState) -> Unit =
    BleConnectionStateCollector(viewModel, null) as suspend (ConnectionState) -> Unit

fun <T> BleStateErrorHandler(): suspend FlowCollector<T>.(Throwable) -> Unit =
    BleStateErrorHandler(null) as suspend FlowCollector<T>.(Throwable) -> Unit

fun MqttStateCollector(viewModel: UsersViewModel): suspend (ScreenTags) -> Unit =
    MqttStateCollector(viewModel, null) as suspend (ScreenTags) -> Unit

fun <T> MqttStateErrorHandler(): suspend FlowCollector<T>.(Throwable) -> Unit =
    MqttStateErrorHandler(null) as suspend FlowCollector<T>.(Throwable) -> Unit
