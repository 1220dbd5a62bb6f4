/*
 * Prepares the access-code screen for one lock. It first loads the lock repository and writes its
 * device name into the UI state. It then starts three pipelines: one for the MQTT connection
 * state, one for the device registry that fills the access types, and one for the access list. The
 * access list comes from the cloud service when viewModel.isInitialized is true and from locally
 * stored rows otherwise. Only the connection-state job is kept in viewModel.activeJob, and a later
 * call cancels it before starting a new one.
 */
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
import app.usercode.copy
import app.accessory.LocalAccess
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

class InitListCoroutine(
    private val viewModel: WiFiACmdAccessCodeViewModel,
    private val deviceId: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; running the object as a block just runs initList.
     */
    override suspend fun invoke(scope: CoroutineScope) = initList()

    suspend fun initList() {
        // A lock that isn't found throws LockNotFoundException before any UI state or pipeline is
        // touched.
        viewModel.accessRepository = viewModel.lockProvider.getLockByName(deviceId)
        (viewModel.accessRepository ?: throw LockNotFoundException()).requireState()

        // Store the lock's device name in the UI state, retrying until the compare-and-set succeeds
        do {
            val uiState = viewModel.mutableUiState.value
        } while (
            !viewModel.mutableUiState.compareAndSet(
                uiState,
                uiState.copy(deviceName = viewModel.accessRepository!!.requireState().deviceName),
            )
        )

        // Any connection job from an earlier call is cancelled before the new one replaces it in
        // activeJob.
        viewModel.activeJob?.cancel(null)
        a_2.a.a("collectMqttConnectionState()")
        // Each connection state passes through MqttConnectionStateCollector, and an upstream
        // failure goes to MqttConnectionStateErrorLogger instead of propagating.
        viewModel.activeJob = w_2.x(
            w_2.s(
                viewModel.connectionFlow.onEach(MqttConnectionStateCollector(viewModel))
                    .catch(MqttConnectionStateErrorLogger()),
                t0_2.a,
            ),
            j2_2.j(viewModel),
        )

        // The registry pipeline is built from the inside out: DeviceRegistryFetch feeds
        // DeviceRegistryFlow, and the result is wrapped by n_2, m_2 and l_2 with the error
        // handler, state updater and state resetter, then started.
        n_2(
            DeviceRegistryFlow(
                source = v0_2(block<RegistryGetResponse?> { DeviceRegistryFetch(viewModel).collect(this) }),
                viewModel = viewModel,
            ),
            DeviceRegistryErrorHandler(viewModel, null),
        ).run {
            m_2(DeviceRegistryStateUpdater(viewModel, null), this)
        }.run {
            l_2(this, DeviceRegistryStateResetter(viewModel, null))
        }.run {
            w_2.x(w_2.s(this, t0_2.b), j2_2.j(viewModel))
        }

        // accessCodes is emptied before either source is chosen, so entries from an earlier run
        // don't mix with the new list.
        viewModel.accessCodes.clear()

        // Access list from the cloud service, otherwise from the locally stored entries
        val accessListFlow: e_2<Any?> = if (viewModel.isInitialized) {
            // The cast lets AccessListFetch, which emits Any?, write into this collector.
            // storeLocalAccessList() runs after each cloud emission, before downstream stages see
            // it.
            AccessListFlow(
                v0_2(block<DeviceAccessGetResponse> { AccessListFetch(viewModel).collect(this as FlowCollector<Any?>) }),
                viewModel,
            ).onEach { viewModel.storeLocalAccessList() }.run {
                m_2(ClearAccessListCoroutine(viewModel, null), this)
            }.run {
                l_2(this, UpdateAccessFlagsCoroutine(viewModel, null))
            }.run {
                n_2(this, AccessListErrorLogger(null))
            }
        } else {
            // The offline path fills typeOptions with all four labels in a fixed order and does
            // not consult the registry limits.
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

            // GetAccessListErrorLogger wraps only the loader. LocalAccessListErrorLogger wraps the
            // conversion as well, so the exception LocalAccessFlow throws for an empty or null
            // list arises inside the outer wrapper.
            n_2<Boolean>(
                n_2<List<LocalAccess>?>(
                    v0_2(block<List<LocalAccess>?> { LocalAccessListLoader(viewModel).collect(this) }),
                    GetAccessListErrorLogger(null),
                ).run {
                    LocalAccessFlow(this, viewModel)
                },
                LocalAccessListErrorLogger(null),
            ).run {
                m_2<Boolean>(ResetAccessListCoroutine(viewModel, null), this)
            }.run {
                l_2<Boolean>(this, RefreshLocalAccessListCoroutine(viewModel, null))
            }
        }
        // Whichever branch was chosen is started the same way as the registry pipeline.
        w_2.x(w_2.s(accessListFlow, t0_2.b), j2_2.j(viewModel))
    }
}

/** A flow { } block as the Function2 that ei.v0_2 takes (a suspend lambda is one). */
@Suppress("UNCHECKED_CAST")
private fun <T> block(body: suspend FlowCollector<T>.() -> Unit) = body as Function2<*, *, *>
