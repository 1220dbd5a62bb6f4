package accesscode.wifi.flow

import bi.t0_2
import c7.w_2
import app.shared.j2_2
import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow as e_2
import ei.l_2
import ei.m_2
import ei.n_2
import ei.r0_2
import ei.v0_2
import app.error.LockNotFoundException
import tj.a_2

class InitListCoroutine(
    private val viewModel: WiFiACmdAccessCodeViewModel,
    private val deviceId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = initList()

    suspend fun initList() {
        // Throws LockNotFoundException when no lock matches deviceId. requireState must also
        // succeed before anything below starts.
        viewModel.accessRepository = viewModel.lockProvider.getLockByName(deviceId)
        (viewModel.accessRepository ?: throw LockNotFoundException()).requireState()

        // Store the lock's device name in the UI state, retrying until the compare-and-set succeeds
        do {
            val uiState = viewModel.mutableUiState.value
        } while (
            !viewModel.mutableUiState.b(
                uiState,
                uiState.copy(deviceName = viewModel.accessRepository!!.requireState().deviceName),
            )
        )

        viewModel.activeJob?.f(null)
        a_2.a.a("collectMqttConnectionState()")
        // Only the MQTT connection collection is stored in activeJob. The registry and access-list
        // collections started below are not kept there.
        viewModel.activeJob = w_2.x(
            w_2.s(
                n_2(
                    r0_2(
                        MqttConnectionStateCollector(viewModel),
                        viewModel.connectionFlow,
                    ),
                    MqttConnectionStateErrorLogger(),
                ),
                t0_2.a,
            ),
            j2_2.j(viewModel),
        )

        n_2(
            DeviceRegistryFlow(
                source = v0_2 { DeviceRegistryFetch(viewModel).collect(this) },
                viewModel = viewModel,
            ),
            DeviceRegistryErrorHandler(viewModel),
        ).run {
            m_2(DeviceRegistryStateUpdater(viewModel), this)
        }.run {
            l_2(this, DeviceRegistryStateResetter(viewModel))
        }.run {
            w_2.x(w_2.s(this, t0_2.b), j2_2.j(viewModel))
        }

        // Cleared once before either branch, because both branches only append to accessCodes.
        viewModel.accessCodes.clear()

        // Access list from the cloud service, otherwise from the locally stored entries
        val accessListFlow: e_2<Any?> = if (viewModel.isInitialized) {
            AccessListFlow(
                source = v0_2 { AccessListFetch(viewModel).collect(this) },
                viewModel = viewModel,
            ).run {
                m_2(ClearAccessListCoroutine(viewModel), this)
            }.run {
                l_2(this, UpdateAccessFlagsCoroutine(viewModel))
            }.run {
                n_2(this, AccessListErrorLogger())
            }
        } else {
            // When not initialized, all four type labels are listed, in the same order
            // DeviceRegistryFlow uses.
            val typeList = viewModel.typeOptions
            typeList.clear()
            typeList.addAll(
                arrayOf(
                    viewModel.codeTypeLabelCode,
                    viewModel.codeTypeLabelCard,
                    viewModel.codeTypeLabelFingerprint,
                    viewModel.codeTypeLabelFace
                )
            )

            n_2(
                n_2(
                    v0_2 { LocalAccessListLoader(viewModel).collect(this) },
                    GetAccessListErrorLogger(),
                ).run {
                    LocalAccessFlow(this, viewModel)
                },
                LocalAccessListErrorLogger(),
            ).run {
                m_2(ResetAccessListCoroutine(viewModel), this)
            }.run {
                l_2(this, RefreshLocalAccessListCoroutine(viewModel))
            }
        }
        w_2.x(w_2.s(accessListFlow, t0_2.b), j2_2.j(viewModel))
    }
}
