package app.velnonia.user

import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.endpoint.UserAbility
import app.usercode.copy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

// The steps of UserListAbilityFlow's request for the lock's user ability (0x85).

/** The frame written over [connection]: the lock's replies after it, with the session key each is read with. */
internal fun ByteArray.build(connection: BleConnectionManager, name: String): Flow<Pair<ByteArray, ByteArray>> =
    connection.sendBytes(name, this).map { it to connection.getTokenBytes() }

/** Only the replies to 0x85. */
internal fun Flow<Pair<ByteArray, ByteArray>>.userAbilityFilterFlow(): Flow<Pair<ByteArray, ByteArray>> =
    filter { (frame, key) -> BleCmdRepository.matches(0x85, key, frame) }

/** Each reply read as the lock's UserAbility. */
internal fun Flow<Pair<ByteArray, ByteArray>>.userAbilityFlow(): Flow<UserAbility> =
    map { (frame, key) -> BleCmdRepository.parse(key, 0x85, frame, 0) as UserAbility }

/** Logs a failed request under [name] and rethrows it. */
internal fun <T> Flow<T>.errorLogger(name: String): Flow<T> = catch {
    tj.a_2.a.c("$name exception $it")
    throw it
}

/** The list's loading indicator, under the name InitUserListFlow sets it by. */
internal fun app.usercode.AccessUiState.copy(loadingVisible: Boolean): app.usercode.AccessUiState = copy(isLoading = loadingVisible)
