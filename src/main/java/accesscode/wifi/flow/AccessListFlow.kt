/*
 * Turns each device access response from the upstream flow into access items, adds them to the
 * view model's accessCodes list, and emits one value per response. The response's type string
 * picks one of four lists: card, code, fingerprint or face. All four branches build items the same
 * way and differ only in the source list and the AccessType value. Each entry goes through
 * prepareAccessItem and then AccessCodeItem.create, so every collection writes to the shared view
 * model.
 */
package accesscode.wifi.flow

import app.ble.codec.byteLength
import app.ble.codec.digitStringToBytes
import app.ble.endpoint.AccessCodeModel
import app.ble.endpoint.AccessCodeModel.AccessType
import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessGetResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The class is itself a cold Flow that delegates to the flow builder. Every collector therefore
 * collects accessCodeFlow again and adds its items again, since items are only appended, never
 * replaced.
 */
class AccessListFlow(
    private val accessCodeFlow: Flow<DeviceAccessGetResponse>,
    private val wiFiACmdAccessCodeViewModel: WiFiACmdAccessCodeViewModel
) : Flow<Unit?> by flow({
    /**
     * Responses are handled one at a time, in upstream order. An exception while building an item,
     * such as a null code or a non-numeric weekDay, ends the collection and reaches the collector.
     */
    accessCodeFlow
        .collect {
            // emits null when the list of the reported type is missing
            emit(
                when (it.type) {
                    "AccessCard" -> {
                        // A present list emits Unit after all its entries are added, even when the
                        // list is empty. A type string that matches no branch also emits Unit, so
                        // the collector cannot tell it from a processed list.
                        it.accessCard?.forEach { response ->
                            wiFiACmdAccessCodeViewModel.run {
                                // Inside run, prepareAccessItem and accessCodes resolve against
                                // the view model. prepareAccessItem is called once per entry,
                                // before that entry's item is built.
                                prepareAccessItem()
                                // The entry's code must be non-null, or the !! throws a
                                // NullPointerException. Missing times fall back to 0 and missing
                                // timestamps to 0L, and name feeds both name and nowLength.
                                accessCodes.add(
                                    AccessCodeModel.AccessCodeItem.create(
                                        type = AccessType.CARD.value,
                                        index = response.index,
                                        enable = response.enable,
                                        code = digitStringToBytes(response.code!!),
                                        ruleType = response.ruleType,
                                        weekDay = (response.weekDay?.run {
                                            // The week day string loses its first character and
                                            // the rest is parsed as an integer: "00000101" gives
                                            // "0000101" and then 101, undoing the "0" prefix that
                                            // saveUserCodeToCloud adds. A null string becomes 0,
                                            // and a non-numeric remainder makes toInt throw
                                            // NumberFormatException.
                                            drop(1)
                                                .trim()
                                                .toString()
                                        } ?: "0").toInt(),
                                        startTime = response.startTime ?: 0,
                                        endTime = response.endTime ?: 0,
                                        startTimeStamp = response.startTimeStamp ?: 0L,
                                        endTimeStamp = response.endTimeStamp ?: 0L,
                                        name = response.name,
                                        nowLength = response.name.byteLength
                                    )
                                )
                            }
                        }
                    }

                    "AccessCode" -> {
                        // Same steps as the card branch, reading the accessCode list and tagging
                        // items with AccessType.CODE.
                        it.accessCode?.forEach { response ->
                            wiFiACmdAccessCodeViewModel.run {
                                prepareAccessItem()
                                accessCodes.add(
                                    AccessCodeModel.AccessCodeItem.create(
                                        type = AccessType.CODE.value,
                                        index = response.index,
                                        enable = response.enable,
                                        code = digitStringToBytes(response.code!!),
                                        ruleType = response.ruleType,
                                        weekDay = (response.weekDay?.run {
                                            // Same week day parsing as the card branch: "01010101"
                                            // becomes 1010101, and null becomes 0.
                                            drop(1)
                                                .trim()
                                                .toString()
                                        } ?: "0").toInt(),
                                        startTime = response.startTime ?: 0,
                                        endTime = response.endTime ?: 0,
                                        startTimeStamp = response.startTimeStamp ?: 0L,
                                        endTimeStamp = response.endTimeStamp ?: 0L,
                                        name = response.name,
                                        nowLength = response.name.byteLength
                                    )
                                )
                            }
                        }
                    }

                    "Fingerprint" -> {
                        // Same steps as the card branch for the fingerprint list, tagged
                        // AccessType.FINGERPRINT.
                        it.fingerprint?.forEach { response ->
                            wiFiACmdAccessCodeViewModel.run {
                                prepareAccessItem()
                                accessCodes.add(
                                    AccessCodeModel.AccessCodeItem.create(
                                        type = AccessType.FINGERPRINT.value,
                                        index = response.index,
                                        enable = response.enable,
                                        code = digitStringToBytes(response.code!!),
                                        ruleType = response.ruleType,
                                        weekDay = (response.weekDay?.run {
                                            drop(1)
                                                .trim()
                                                .toString()
                                        } ?: "0").toInt(),
                                        startTime = response.startTime ?: 0,
                                        endTime = response.endTime ?: 0,
                                        startTimeStamp = response.startTimeStamp ?: 0L,
                                        endTimeStamp = response.endTimeStamp ?: 0L,
                                        name = response.name,
                                        nowLength = response.name.byteLength
                                    )
                                )
                            }
                        }
                    }

                    "Face" -> {
                        // Same steps for the face list, tagged AccessType.FACE. A change to how
                        // items are built has to be made in all four branches.
                        it.face?.forEach { response ->
                            wiFiACmdAccessCodeViewModel.run {
                                prepareAccessItem()
                                accessCodes.add(
                                    AccessCodeModel.AccessCodeItem.create(
                                        type = AccessType.FACE.value,
                                        index = response.index,
                                        enable = response.enable,
                                        code = digitStringToBytes(response.code!!),
                                        ruleType = response.ruleType,
                                        weekDay = (response.weekDay?.run {
                                            drop(1)
                                                .trim()
                                                .toString()
                                        } ?: "0").toInt(),
                                        startTime = response.startTime ?: 0,
                                        endTime = response.endTime ?: 0,
                                        startTimeStamp = response.startTimeStamp ?: 0L,
                                        endTimeStamp = response.endTimeStamp ?: 0L,
                                        name = response.name,
                                        nowLength = response.name.byteLength
                                    )
                                )
                            }
                        }
                    }

                    else -> Unit
                }
            )
        }
})
