/*
 * Converts each share-invitation response into User entries on the view model's list, publishes a
 * snapshot to the UI state, then signals downstream with Unit. Every invitation gets uIndex -1,
 * false owner and feature flags, and the signed-in identityId as both identity and accountToken.
 * Its role comes from which firmware set the invitation's model belongs to.
 */
package app.users.flow

import app.accessory.User
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationList
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationListResponse
import com.vellemex.ikeyconnect.ui.users.UsersViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class InvitationListCollector(
    val source: Flow<ShareInvitationListResponse>,
    val viewModel: UsersViewModel,
) : Flow<Unit> {
    class InvitationListEmitter(
        val downstream: FlowCollector<Unit>,
        val viewModel: UsersViewModel,
    ) : FlowCollector<ShareInvitationListResponse> {
        override suspend fun emit(value: ShareInvitationListResponse) {
            tj.a_2.a.a("getUserList $value")
            // This is read once per response, so every entry added below shares it.
            val identityId = viewModel.authRepository.identityId

            // Entries are appended without clearing, so users added by earlier emissions stay in
            // the list.
            viewModel.userList.apply {
                value.list.forEach {
                    add(
                        User(
                            identity = identityId,
                            supportNumberKey = false,
                            supportWifi = false,
                            uIndex = -1,
                            isOwner = false,
                            role =
                                if (FirmwareModels.supportBle2WifiFirmwareModels().contains(it.model)) {
                                    // For models in supportBle2WifiFirmwareModels, userRole
                                    // "Manager" gives "A". A null share check or any other role
                                    // gives "L".
                                    if (ShareInvitationList.getWifiShareCheck(it)?.userRole == "Manager") {
                                        "A"
                                    } else {
                                        "L"
                                    }
                                } else if (FirmwareModels.supportBle3FirmwareModels().contains(it.model)) {
                                    // Models in supportBle3FirmwareModels check bleRole instead. A
                                    // model in both sets takes the first branch, and a model in
                                    // neither always maps to "L".
                                    if (ShareInvitationList.getWifiShareCheck(it)?.bleRole == "Manager") {
                                        "A"
                                    } else {
                                        "L"
                                    }
                                } else {
                                    "L"
                                },
                            name = it.mark ?: "",
                            from = "",
                            token = it.token,
                            supportBleSetting = false,
                            isMe = false,
                            accountToken = identityId,
                            tokenLink = it.tokenLink,
                        ),
                    )
                }
            }
            // The state gets an ArrayList copy, so later appends to the view model's list don't
            // change what the UI already holds.
            viewModel.uiState.update { state ->

                state.copy(
                    userList = ArrayList(viewModel.userList),
                )
            }
            // Downstream only learns that this response was handled; the data itself travels
            // through the view model.
            downstream.emit(Unit)
        }
    }

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(InvitationListEmitter(collector, viewModel))
    }
}
