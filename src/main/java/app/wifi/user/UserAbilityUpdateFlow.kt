/*
 * Turns each registry response into the lock's user capability, stores it on the view model, then
 * rebuilds the offered credential options and adds to pendingIndex. A positive Matter user limit
 * selects per-user counts from matterUser; otherwise the bleUser counts fill both deviceSettings
 * and the capability. Downstream gets one Unit per response once this state is set.
 */
package app.wifi.user

import app.ble.endpoint.UserAbility
import app.ble.endpoint.UserCount
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserAbilityUpdateFlow(
    private val source: Flow<RegistryGetResponse>,
    private val model: WiFiVelnoNiaUserViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect { response ->
            model.cachedCredentials.clear()
            // If the parsed model, its matterUser or its userLimit is null, the checkNotNull below
            // throws, so the BLE branch runs only for a non-positive limit.
            val registryModel = RegistryGetResponse.getRegistryModel(response)
            // A positive Matter user limit means per-user credential counts; otherwise BLE counts apply.
            val capability = if (checkNotNull(registryModel?.matterUser?.userLimit) > 0) {
                val user = registryModel.matterUser
                // deviceSettings must be set here because the counting below reads it through
                // checkNotNull.
                model.deviceSettings = UserCount(checkNotNull(user?.userLimit), 0, 0, 0, 0)

                UserAbility(
                    true,
                    user?.weekdaySchedule ?: 0,
                    user?.yeardaySchedule ?: 0,
                    user?.codePerUser ?: 0,
                    user?.cardPerUser ?: 0,
                    user?.fpPerUser ?: 0,
                    user?.facePerUser ?: 0,
                )
            } else {
                val bleUser = registryModel?.bleUser
                val codeCount = bleUser?.codeUser ?: 0
                val cardCount = bleUser?.cardUser ?: 0
                val fpCount = bleUser?.fpUser ?: 0
                val faceCount = bleUser?.faceUser ?: 0
                model.deviceSettings = UserCount(0, codeCount, cardCount, fpCount, faceCount)

                UserAbility(
                    false,
                    bleUser?.weekdaySchedule ?: 0,
                    bleUser?.yeardaySchedule ?: 0,
                    codeCount,
                    cardCount,
                    fpCount,
                    faceCount,
                )
            }
            model.lockCapability = capability

            val codeCount = capability.codeCredentialCount
            val cardCount = capability.cardCredentialCount
            val fpCount = capability.fpCredentialCount
            val faceCount = capability.faceCredentialCount
            if (capability.isMatter) {
                // This flow only adds to pendingIndex and never resets it. For example, with
                // matterCount 10 and per-user counts 2, 1, 0, 0, it grows by 10 × 3 = 30.
                model.pendingIndex += checkNotNull(model.deviceSettings).matterCount * (codeCount + cardCount + fpCount + faceCount)
            } else {
                val cachedCredential = model.cachedCredentials
                val deviceSettings = checkNotNull(model.deviceSettings)
                // When a lock has both codes and cards, RFID is offered after PIN but only the
                // code count is added. A card-only lock adds the card count instead.
                if (codeCount > 0) {
                    model.pendingIndex += deviceSettings.codeCount
                    cachedCredential.add(model.pinOption)
                    if (cardCount > 0) {
                        cachedCredential.add(model.rfidOption)
                    }
                } else if (cardCount > 0) {
                    model.pendingIndex += deviceSettings.cardCount
                    cachedCredential.add(model.rfidOption)
                }

                // Fingerprint and face are checked independently of the code/card branch and of
                // each other.
                if (fpCount > 0) {
                    model.pendingIndex += deviceSettings.fpCount
                    cachedCredential.add(model.fingerprintOption)
                }

                if (faceCount > 0) {
                    model.pendingIndex += deviceSettings.faceCount
                    cachedCredential.add(model.faceOption)
                }
            }

            // Emitted after lockCapability, deviceSettings, cachedCredentials and pendingIndex
            // have all been updated for this response.
            collector.emit(Unit)
        }
    }
}
