@file:JvmName("RegistryDefaults")

package uistate

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel

/*
 * The registry a settings state starts with. The Java states cannot call the data classes'
 * synthetic default constructors, so these name the values the states give and leave every other
 * property at its default (null).
 */

/** An empty registry in [activeMode] ("ble", "wifi" or ""), created at time 0. */
fun emptyRegistryGetResponse(activeMode: String): RegistryGetResponse =
    RegistryGetResponse(thingName = "", deviceName = "", activeMode = activeMode, model = "", createAt = 0L)

/** An empty BLE registry with both notifications off, holding the lock settings in KDW00 or PWG01. */
fun bleRegistryGetResponse(kdw00: RegistryModel?, pwg01: RegistryModel?): RegistryGetResponse =
    RegistryGetResponse(
        thingName = "",
        deviceName = "",
        activeMode = "ble",
        offlineNotify = false,
        statusNotification = false,
        model = "",
        KDW00 = kdw00,
        PWG01 = pwg01,
        createAt = 0L,
    )

/** Lock settings with every switch "F", every number 0 and empty texts; [virtualCode] as given. */
fun offRegistryModel(virtualCode: String?): RegistryModel =
    RegistryModel(
        location = "",
        direction = "",
        preamble = "F",
        virtualCode = virtualCode,
        vacationMode = "F",
        autoLock = "F",
        autoLockDelay = 0,
        autoLockDelayMin = 0,
        autoLockDelayMax = 0,
        operatorVoice = "F",
        voiceType = 0,
        voiceValue = 0,
        showFastPassageMode = "F",
        syncing = false,
        timezone = "",
        mcuVersion = "",
        latitude = 0.0,
        longitude = 0.0,
        twoFA = "F",
    )
