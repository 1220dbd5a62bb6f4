/*
 * Applies one device event from the BLE lock setting stream to HomeViewModel state, choosing what
 * to do by the event's type. A status report cancels the pending settings job. It then updates
 * either the matching BLE-type lock in the UI state or, for supported BLE3 firmware, the reported
 * model. Alerts, access codes and credential commands are recorded as the last event, and specific
 * subtypes are also published to their state holders. Any other event resets the stored status and
 * the last event. A second pass logs the resulting state.
 */
package app.home.ui

import app.ble.endpoint.AccessCodeModel
import app.ble.endpoint.AlertStatus
import app.ble.endpoint.BoltState
import app.ble.endpoint.CredentialCommand
import app.ble.endpoint.DeviceExitEvent
import app.ble.endpoint.HandleDirection
import app.ble.endpoint.StatusReport
import app.connection.isBleModelType
import app.connection.ThingMappingKt.code as lockStateFromCode
import app.connection.ThingMappingKt.boltProtrusionToCode as protrudeModeToCode
import app.connection.protrudeStateToCode
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.update

/** Handles one device status or event collected by [HomeViewModel]'s BLE lock setting collector. */
class CollectBleLockSettingJob(
    private val status: DeviceExitEvent,
    private val viewModel: HomeViewModel,
) {
    /**
     * Runs synchronously with no suspension, so all writes to the view model happen in one call.
     */
    fun run() {
        when (status) {
            is StatusReport -> {
                viewModel.deviceStatus = status
                // Any running settings job is cancelled on every status report, before the lock is
                // matched.
                viewModel.bleSettingJob?.cancel(null)
                val currentLock =
                    viewModel.uiState.value.locks.find {
                        // The elvis binds tighter than ==, so a missing connected-lock thing name
                        // throws "thingNameNull". This only happens when the lock list is not
                        // empty, because the lambda never runs on an empty list.
                        it.device?.thingName ==
                            viewModel.allLock?.requireState()?.thingName ?: throw Exception(
                                "thingNameNull",
                            )
                    }

                // Only a lock that matches and has a BLE model type goes through applyStatusReport
                // and then updateLockState, in that order.
                if (currentLock != null && isBleModelType(currentLock.lockType)) {
                    viewModel.applyStatusReport(status, currentLock)
                    viewModel.updateLockState(currentLock)
                } else {
                    // Reached when no lock matches or the lock is not a BLE model type. The
                    // reported model is then updated only for models in the BLE3 firmware list.
                    val current =
                        if (FirmwareModels.supportBle3LockFirmwareModels().contains(
                                currentLock?.device?.model,
                            )
                        ) {
                            // Only FullStatus reports are used; any other subtype yields null and
                            // the update is skipped.
                            status as? StatusReport.FullStatus
                        } else {
                            null
                        }

                    if (current != null) {
                        // Only 0 means "unlock"; any other value, for example 1 or 2, gives
                        // "lock".
                        val lockState = if (current.lockState == 0) "unlock" else "lock"
                        val direction =
                            when (current.direction) {
                                HandleDirection.RIGHT.value -> "right"
                                HandleDirection.LEFT.value -> "left"
                                HandleDirection.UNKNOWN.value -> "unknown"
                                else -> "not support"
                            }

                        // The reported model is replaced with a copy, so any field not listed
                        // keeps its previous value.
                        viewModel.reportedModel =
                            viewModel.reportedModel.copy(
                                batteryLevel = current.battery,
                                firmwareVersion = true,
                                handleDirection = direction,
                                keypadLockSetting = protrudeModeToCode(current.deadBolt),
                                lockPosition = lockStateFromCode(current.doorState),
                                securityBolt = protrudeStateToCode(current.securityBolt),
                                lockState = lockState,
                                batteryLevelState = current.batteryState,
                                isBatteryLow = current.vacationMode == BoltState.OPEN.value,
                            )
                    }

                    // This is logged on every pass through this branch, whether or not the
                    // reported model was updated.
                    tj.a_2.a.a("Device in wifi mode not update ble lockState")
                }
            }
            is AlertStatus -> {
                // Every alert becomes the last event, but only AlertMessage also sets a
                // transformed alert message in the UI state.
                viewModel.lastEvent = status
                if (status is AlertStatus.AlertMessage) {
                    viewModel._uiState.update {
                        it.copy(
                            alertMessage =
                                viewModel.transformer.transformEventAFString(
                                    status.alertType,
                                ),
                        )
                    }
                }
            }
            is AccessCodeModel -> {
                viewModel.lastEvent = status
                if (status is AccessCodeModel.AccessA9Data) {
                    // Only A9 access data is published; other access-code subtypes just update the
                    // last event.
                    viewModel._accessCode.value = status as AccessCodeModel.AccessA9Data?
                    tj.a_2.a.a("collectBleLockSetting " + viewModel.accessCode.value)
                }
            }
            is CredentialCommand -> {
                viewModel.lastEvent = status
                if (status is CredentialCommand.CredentialData) {
                    // Only CredentialData is published to the credential command state.
                    viewModel._credentialCommand.value = status as CredentialCommand.CredentialData?
                    tj.a_2.a.a("collectBleLockSetting " + viewModel.credentialCommand.value)
                }
            }
            else -> {
                // Unrecognized events clear the stored status to the empty report and mark the
                // last event as Unknown.
                viewModel.deviceStatus = StatusReport.EmptyReport.INSTANCE
                viewModel.lastEvent = DeviceExitEvent.Unknown
            }
        }

        // CredentialCommand has no branch here, so it is logged by the else case.
        when (status) {
            is StatusReport -> tj.a_2.a.a("Current is " + viewModel.deviceStatus + "\n")
            is AlertStatus -> tj.a_2.a.a("Current is " + viewModel.lastEvent + "\n")
            is AccessCodeModel -> tj.a_2.a.a("Current is " + viewModel.lastEvent + "\n")
            else -> tj.a_2.a.a("Unknown device status or alert!!\n")
        }
    }
}
