/*
 * For each UserAbility from the source, rebuilds the view model's credential item list and adds
 * that ability's credential capacity to a running total. The Emitter first stores the ability and
 * requires a lock and a live connection. It then takes the user count from the use case or
 * requests it from the device with command 134. Next it picks either a Matter sum or a per-type
 * tally, and finally refreshes user data and emits Unit. viewModel.lock must be set before
 * collection, or emit throws.
 */
package app.velnonia.user

import app.ble.codec.isNotMaxByte
import app.ble.endpoint.UserAbility
import app.ble.error.NotConnectedException
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

internal class UserListCollector(
    private val source: Flow<UserAbility>,
    private val viewModel: VelnoNiaUserViewModel,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(Emitter(collector, viewModel))
    }

    private class Emitter(
        private val collector: FlowCollector<Unit>,
        private val viewModel: VelnoNiaUserViewModel,
    ) : FlowCollector<UserAbility> {

        override suspend fun emit(value: UserAbility) {
            val ability = value
            // Only codeList is reset here, and totalCount is not, so each emission adds onto
            // totals left by earlier ones.
            viewModel.codeList.clear()
            viewModel.ability = ability

            val lock = checkNotNull(viewModel.lock)
            // Uses the cached user count when present, otherwise asks the lock for it.
            val useCase = lock.userUseCase
            val connection = useCase.statefulConnection
            // This check comes before the cached count is read, so being disconnected throws
            // NotConnectedException even when a count is cached.
            if (!connection.isConnectedWithDevice()) {
                throw NotConnectedException()
            }
            viewModel.userCount =
                useCase.userCount ?: run {
                    val key = connection.connectionKey()
                    val command = useCase.commandCodec.createCommand(134, key, ByteArray(0))
                    val functionName = "getUserCount"
                    // Invalid notifications are dropped. take(1) with first() decodes only the
                    // first valid notification and suspends until it arrives. flowOn moves the
                    // upstream sending and decoding to Dispatchers.IO.
                    connection
                        .sendCommandThenWaitNotification("${useCase.className}.getUserCount", command)
                        .filter { notification -> useCase.commandCodec.isValidNotification(notification) }
                        .take(1)
                        .map { notification -> useCase.commandCodec.resolveUserCount(notification) }
                        .flowOn(Dispatchers.IO)
                        .catch { e ->
                            tj.a_2.a.a("$functionName: $e")
                            // After the message is passed on, the exception is rethrown, so it
                            // escapes emit and ends the collection.
                            throw e
                        }
                        .first()
                }

            // Types for which isNotMaxByte is false count as 0. For example, code 5, card 3 and
            // both others false give userTotal 8, and with matterCount 10 and a previous total of
            // 4 the new total is 84. This branch leaves codeList empty.
            if (checkNotNull(viewModel.ability).isMatter) {
                val code = if (ability.codeCredentialCount.isNotMaxByte()) ability.codeCredentialCount else 0
                val card = if (ability.cardCredentialCount.isNotMaxByte()) ability.cardCredentialCount else 0
                val fp = if (ability.fpCredentialCount.isNotMaxByte()) ability.fpCredentialCount else 0
                val face = if (ability.faceCredentialCount.isNotMaxByte()) ability.faceCredentialCount else 0
                val userTotal = code + card + fp + face
                val total = viewModel.totalCount
                viewModel.totalCount = userTotal * checkNotNull(viewModel.userCount).matterCount + total
            } else {
                // Code and card are alternatives in the total. With code supported, only codeCount
                // is added, although cardItem is still listed. cardCount is added only when code
                // is unsupported.
                if (ability.codeCredentialCount.isNotMaxByte()) {
                    viewModel.totalCount += checkNotNull(viewModel.userCount).codeCount
                    viewModel.codeList.add(viewModel.codeItem)
                    if (ability.cardCredentialCount.isNotMaxByte()) {
                        viewModel.codeList.add(viewModel.cardItem)
                    }
                } else if (ability.cardCredentialCount.isNotMaxByte()) {
                    viewModel.totalCount += checkNotNull(viewModel.userCount).cardCount
                    viewModel.codeList.add(viewModel.cardItem)
                }
                // Fingerprint and face are handled independently of the code/card choice.
                if (ability.fpCredentialCount.isNotMaxByte()) {
                    viewModel.totalCount += checkNotNull(viewModel.userCount).fpCount
                    viewModel.codeList.add(viewModel.fpItem)
                }
                if (ability.faceCredentialCount.isNotMaxByte()) {
                    viewModel.totalCount += checkNotNull(viewModel.userCount).faceCount
                    viewModel.codeList.add(viewModel.faceItem)
                }
            }
            // Called only after codeList and totalCount are final for this ability.
            viewModel.refreshUserData()
            collector.emit(Unit)
        }
    }
}
