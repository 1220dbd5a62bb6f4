/*
 * Turns each share listing for a lock into User entries on the view model's list and publishes a
 * snapshot to the UI state. It then fetches the owner account's invitation list and emits it
 * downstream, as the response type that InvitationListCollector consumes. The value's model picks
 * the parser and the field mapping. Models in neither firmware set add no users but still update
 * the state and trigger the fetch.
 */
package app.users.flow

import app.accessory.User
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationListResponse
import com.vellemex.ikeyconnect.ui.users.UsersViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class UserShareListCollector(
    val source: Flow<ShareGetResponse>,
    val viewModel: UsersViewModel,
) : Flow<ShareInvitationListResponse> {
    class UserShareListEmitter(
        val downstream: FlowCollector<ShareInvitationListResponse>,
        val viewModel: UsersViewModel,
    ) : FlowCollector<ShareGetResponse> {
        override suspend fun emit(value: ShareGetResponse) {
            tj.a_2.a.a("getUserList $value")

            // Both identities are read once per response. userIdentity drives isMe, and identityId
            // becomes every entry's accountToken.
            val userIdentity = viewModel.authRepository.userIdentity
            val identityId = viewModel.authRepository.identityId

            // Entries are appended to whatever the list already holds, and nothing is cleared
            // here.
            viewModel.userList.apply {
                if (FirmwareModels.supportBle2WifiFirmwareModels().contains(value.model)) {
                    // A null result from getKDW00List adds nothing because of ?.forEach. Each
                    // entry gets uIndex -1, an empty token, and isMe false.
                    ShareGetResponse.getKDW00List(value)?.forEach {
                        add(
                            User(
                                identity = it.id,
                                supportNumberKey = it.userRole == "Owner",
                                supportWifi = it.userRole == "Owner",
                                uIndex = -1,
                                isOwner = it.userRole == "Owner",
                                name = it.to,
                                role = if (it.userRole == "Owner") {
                                    "M"
                                } else {
                                    // "Owner" maps to "M", "Manager" to "A", and any other role to
                                    // "L".
                                    if (it.userRole == "Manager") "A" else "L"
                                },
                                token = "",
                                from = viewModel.lockRepository!!.requireState().deviceIdentity,
                                supportBleSetting = false,
                                isMe = false,
                                accountToken = identityId,
                            ),
                        )
                    }
                } else if (FirmwareModels.supportBle3FirmwareModels().contains(value.model)) {
                    // For supportBle3FirmwareModels, each entry keeps its lock index as both
                    // identity (as text) and uIndex, and keeps its own token.
                    ShareGetResponse.getModelList(value)?.forEach {
                        add(
                            User(
                                identity = it.index.toString(),
                                supportNumberKey = it.role == "Owner" ||
                                    it.token == viewModel.lockRepository!!.requireState().ownerToken,
                                supportWifi = it.role == "Owner" ||
                                    it.token == viewModel.lockRepository!!.requireState().ownerToken,
                                supportBleSetting = it.role == "Owner" ||
                                    it.token == viewModel.lockRepository!!.requireState().ownerToken,
                                uIndex = it.index,
                                isOwner = it.role == "Owner",
                                name = it.name,
                                role = if (it.role == "Owner") {
                                    "M"
                                } else {
                                    // This is the same mapping as the first branch: "M" for
                                    // "Owner", "A" for "Manager", and "L" otherwise.
                                    if (it.role == "Manager") "A" else "L"
                                },
                                token = it.token,
                                from = viewModel.lockRepository!!.requireState().deviceIdentity,
                                isMe = it.userIdentity == userIdentity,
                                accountToken = identityId,
                            ),
                        )
                    }
                }
            }
            // The state gets a copy, so later appends don't alter what the UI already holds.
            viewModel.uiState.update { state ->
                state.copy(
                    userList = ArrayList(viewModel.userList),
                )
            }
            tj.a_2.a.a("getUserList ${viewModel.userList}")
            // The invitation list is fetched only after the state update, and that result is what
            // downstream receives. ownerAccountId must be set or the !! throws.
            downstream.emit(viewModel.iotService.shareInvitationList(viewModel.ownerAccountId!!))
        }
    }

    override suspend fun collect(collector: FlowCollector<ShareInvitationListResponse>) {
        source.collect(UserShareListEmitter(collector, viewModel))
    }
}
