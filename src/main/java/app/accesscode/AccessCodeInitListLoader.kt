/*
 * Looks up the lock named by this loader's code, publishes its name to the UI state, restarts
 * collection of the connection state, then starts one of two loading pipelines. The choice depends
 * on model.isInitialized. When it is set, the new-code lambdas are chained. Otherwise supportTypes
 * is reset to typeA through typeD and the code-list lambdas are chained. Both pipelines are
 * launched in viewModelScope, so load returns once they are started, not when they finish.
 */
package app.accesscode

import androidx.lifecycle.viewModelScope
import app.usercode.copy
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel
import app.error.DeviceNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

class AccessCodeInitListLoader(
    val model: ACmdAccessCodeViewModel,
    val code: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; all work is launched in viewModelScope.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {

        with(model) {

            // Inside with(model) a bare code would resolve to the model's own code property, so
            // the loader's code is named explicitly.
            device = lockProvider.getLockByName(this@AccessCodeInitListLoader.code)
            // With no matching lock, device is left null and the exception stops the load before
            // the UI state, the connection job or the lists are touched.
            val lockDevice = device ?: throw DeviceNotFoundException()

            lockDevice.requireState()

            uiState.update {
                it.copy(
                    deviceName = device!!.requireState().thingName
                )
            }

            // Cancelling the previous job before replacing it keeps a single connection-state
            // collector when load runs more than once.
            currentJob?.cancel()
            tj.a_2.a.a("collectBleConnectionState()")

            // The job is kept in currentJob so the next load can cancel it.
            currentJob =
                ei.n_2(
                    ei.r0_2(ConnectionStateLambda(model, null), connectionStateFlow),
                    ConnectionStateErrorLambda(null)
                )
                    .flowOn(bi.t0_2.a)
                    .launchIn(viewModelScope)

            // Cleared before either pipeline starts, so results are not appended to entries left
            // from an earlier load.
            accessCodes.clear()

            val loadFlow =
                if (isInitialized) {
                    ei.l_2(
                        ei.m_2(
                            NewCodeStartLambda(model, null),
                            ei.n_2(
                                NewCodeResultFlow(
                                    ei.n_2(
                                        ei.v0_2(NewCodeFlowLambda(model, null)),
                                        NewCodeFlowErrorLambda(null)
                                    ),
                                    model
                                ),
                                NewCodeResultErrorLambda(null)
                            )
                        ),
                        NewCodeCompletionLambda(model, null)
                    )
                } else {
                    // Clearing first means repeated loads leave exactly typeA, typeB, typeC and
                    // typeD in that order instead of adding them again.
                    supportTypes.clear()
                    supportTypes.add(typeA)
                    supportTypes.add(typeB)
                    supportTypes.add(typeC)
                    supportTypes.add(typeD)
                    ei.l_2(
                        ei.m_2(
                            CodeListStartLambda(model, null),
                            ei.n_2(
                                CodeListResultFlow(
                                    ei.n_2(
                                        ei.v0_2(CodeListFlowLambda(model, null)),
                                        CodeListFlowErrorLambda(null)
                                    ),
                                    model
                                ),
                                CodeListResultErrorLambda(null)
                            )
                        ),
                        CodeListCompletionLambda(model, null)
                    )
                }

            // This job is launched but not stored, so unlike the connection job it is not
            // cancelled by a later load.
            loadFlow
                .flowOn(bi.t0_2.b)
                .launchIn(viewModelScope)
        }
    }
}
