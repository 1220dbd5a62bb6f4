/*
 * Holds one device's registry record, decoded from JSON whose keys match the property names
 * through the aliased Gson SerializedName annotation. The model string decides which one of twelve
 * nullable per-model slots carries the device's data: the four BLE codes use BleModel slots and
 * the eight others use RegistryModel slots. The companion's create fills only the slot that
 * matches the model, getBleModel and getRegistryModel read that slot back, and
 * updateRegistryForModel returns a copy with it replaced, so all four must agree on the same
 * codes.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.google.gson.annotations.SerializedName as b_2

/**
 * In the secondary constructor, mask counts parameters from zero in declaration order, so bits 0,
 * 1, 2 and 5 (thingName, deviceName, activeMode, model) are never read. For example, mask 262152
 * is bit 3 plus bit 18, so it gives a null offlineNotify and sets createAt to the current time,
 * while all other arguments are kept. createAt defaults to the time of construction, so two
 * records built with the same values in different milliseconds are not equal.
 */
data class RegistryGetResponse(
	@b_2("thingName") val thingName: String,
	@b_2("deviceName") val deviceName: String,
	@b_2("activeMode") val activeMode: String,
	@b_2("offlineNotify") val offlineNotify: Boolean? = null,
	@b_2("statusNotification") val statusNotification: Boolean? = null,
	@b_2("model") val model: String,
	@b_2("KD0") val KD0: BleModel? = null, // BLE
	@b_2("TD0") val TD0: BleModel? = null, // BLE
	@b_2("TLR0") val TLR0: BleModel? = null, // BLE
	@b_2("TNRFp00") val TNRFp00: BleModel? = null, // BLE
	@b_2("KDW00") val KDW00: RegistryModel? = null,
	@b_2("KDW01") val KDW01: RegistryModel? = null,
	@b_2("KD01") val KD01: RegistryModel? = null,
	@b_2("TNRFp01") val TNRFp01: RegistryModel? = null,
	@b_2("KDFa01") val KDFa01: RegistryModel? = null,
	@b_2("TD01") val TD01: RegistryModel? = null,
	@b_2("TDW01") val TDW01: RegistryModel? = null,
	@b_2("PWG01") val PWG01: RegistryModel? = null,
	@b_2("createAt") val createAt: Long = System.currentTimeMillis(),
	@b_2("clientToken") val clientToken: String? = null,
) {
	/**
	 * The constructor the decompiled Java callers use: bit k of mask set means parameter k takes
	 * its default (null, or the current time for createAt).
	 */
	constructor(
		thingName: String,
		deviceName: String,
		activeMode: String,
		offlineNotify: Boolean?,
		statusNotification: Boolean?,
		model: String,
		KD0: BleModel?,
		TD0: BleModel?,
		TLR0: BleModel?,
		TNRFp00: BleModel?,
		KDW00: RegistryModel?,
		KDW01: RegistryModel?,
		KD01: RegistryModel?,
		TNRFp01: RegistryModel?,
		KDFa01: RegistryModel?,
		TD01: RegistryModel?,
		TDW01: RegistryModel?,
		PWG01: RegistryModel?,
		createAt: Long,
		clientToken: String?,
		mask: Int,
		@Suppress("UNUSED_PARAMETER") marker: Any?,
	) : this(
		thingName,
		deviceName,
		activeMode,
		if (mask and (1 shl 3) != 0) null else offlineNotify,
		if (mask and (1 shl 4) != 0) null else statusNotification,
		model,
		if (mask and (1 shl 6) != 0) null else KD0,
		if (mask and (1 shl 7) != 0) null else TD0,
		if (mask and (1 shl 8) != 0) null else TLR0,
		if (mask and (1 shl 9) != 0) null else TNRFp00,
		if (mask and (1 shl 10) != 0) null else KDW00,
		if (mask and (1 shl 11) != 0) null else KDW01,
		if (mask and (1 shl 12) != 0) null else KD01,
		if (mask and (1 shl 13) != 0) null else TNRFp01,
		if (mask and (1 shl 14) != 0) null else KDFa01,
		if (mask and (1 shl 15) != 0) null else TD01,
		if (mask and (1 shl 16) != 0) null else TDW01,
		if (mask and (1 shl 17) != 0) null else PWG01,
		if (mask and (1 shl 18) != 0) System.currentTimeMillis() else createAt,
		if (mask and (1 shl 19) != 0) null else clientToken,
	)

	/**
	 * The extension functions here are members of the companion, so Kotlin callers need the
	 * companion in scope to call them on a response. The two JvmName functions at the end wrap the
	 * registry read and update as plain calls that take the response as an argument.
	 */
	companion object {
		// The slot is chosen from model. The four BLE codes store bleModel and ignore
		// registryModel, the other eight store registryModel and ignore bleModel, and any other
		// string throws an Exception with "model not found". For example, create(..., model =
		// "TD01", bleModel = b) builds a record whose model slots are all null, because b is
		// dropped.
		fun create(
			thingName: String,
			deviceName: String,
			activeMode: String,
			offlineNotify: Boolean? = null,
			statusNotification: Boolean? = null,
			model: String,
			registryModel: RegistryModel? = null,
			bleModel: BleModel? = null,
		) = when (model) {
			"KD0" -> RegistryGetResponse(
				thingName = thingName,
				deviceName = deviceName,
				activeMode = activeMode,
				offlineNotify = offlineNotify,
				statusNotification = statusNotification,
				model = model,
				KD0 = bleModel,
			)
			"TD0" -> RegistryGetResponse(
				thingName = thingName,
				deviceName = deviceName,
				activeMode = activeMode,
				offlineNotify = offlineNotify,
				statusNotification = statusNotification,
				model = model,
				TD0 = bleModel,
			)
			"TLR0" -> RegistryGetResponse(
				thingName = thingName,
				deviceName = deviceName,
				activeMode = activeMode,
				offlineNotify = offlineNotify,
				statusNotification = statusNotification,
				model = model,
				TLR0 = bleModel,
			)
			"TNRFp00" -> RegistryGetResponse(
				thingName = thingName,
				deviceName = deviceName,
				activeMode = activeMode,
				offlineNotify = offlineNotify,
				statusNotification = statusNotification,
				model = model,
				TNRFp00 = bleModel,
			)
			"KDW00" -> RegistryGetResponse(
				thingName = thingName,
				deviceName = deviceName,
				activeMode = activeMode,
				offlineNotify = offlineNotify,
				statusNotification = statusNotification,
				model = model,
				KDW00 = registryModel,
			)
			"KDW01" -> RegistryGetResponse(
				thingName = thingName,
				deviceName = deviceName,
				activeMode = activeMode,
				offlineNotify = offlineNotify,
				statusNotification = statusNotification,
				model = model,
				KDW01 = registryModel,
			)
			"KD01" -> RegistryGetResponse(
				thingName = thingName,
				deviceName = deviceName,
				activeMode = activeMode,
				offlineNotify = offlineNotify,
				statusNotification = statusNotification,
				model = model,
				KD01 = registryModel,
			)
			"TNRFp01" -> RegistryGetResponse(
				thingName = thingName,
				deviceName = deviceName,
				activeMode = activeMode,
				offlineNotify = offlineNotify,
				statusNotification = statusNotification,
				model = model,
				TNRFp01 = registryModel,
			)
			"KDFa01" -> RegistryGetResponse(
				thingName = thingName,
				deviceName = deviceName,
				activeMode = activeMode,
				offlineNotify = offlineNotify,
				statusNotification = statusNotification,
				model = model,
				KDFa01 = registryModel,
			)
			"TD01" -> RegistryGetResponse(
				thingName = thingName,
				deviceName = deviceName,
				activeMode = activeMode,
				offlineNotify = offlineNotify,
				statusNotification = statusNotification,
				model = model,
				TD01 = registryModel,
			)
			"TDW01" -> RegistryGetResponse(
				thingName = thingName,
				deviceName = deviceName,
				activeMode = activeMode,
				offlineNotify = offlineNotify,
				statusNotification = statusNotification,
				model = model,
				TDW01 = registryModel,
			)
			"PWG01" -> RegistryGetResponse(
				thingName = thingName,
				deviceName = deviceName,
				activeMode = activeMode,
				offlineNotify = offlineNotify,
				statusNotification = statusNotification,
				model = model,
				PWG01 = registryModel,
			)
			else -> throw Exception("model not found")
		}

		// Returns a slot only for the four BLE codes. A registry code or an unknown model gives
		// null, even if a BLE slot was set through the primary constructor.
		fun RegistryGetResponse.getBleModel(): BleModel? = when (model) {
			"KD0" -> KD0
			"TD0" -> TD0
			"TLR0" -> TLR0
			"TNRFp00" -> TNRFp00
			else -> null
		}

		// Reads the RegistryModel slot named by model. BLE codes and unknown strings give null, so
		// a null result does not tell an unset slot apart from a model that has no registry slot.
		fun RegistryGetResponse.getRegistryModel(): RegistryModel? = when (model) {
			"KD01" -> KD01
			"KDW00" -> KDW00
			"KDW01" -> KDW01
			"TNRFp01" -> TNRFp01
			"KDFa01" -> KDFa01
			"TD01" -> TD01
			"TDW01" -> TDW01
			"PWG01" -> PWG01
			else -> null
		}

		// Replaces only the slot named by model through copy, which keeps createAt, clientToken
		// and the other slots from the receiver; passing null clears that slot. For a BLE code or
		// an unknown model, the receiver itself is returned, so the argument has no effect.
		fun RegistryGetResponse.updateRegistryForModel(registryModel: RegistryModel?): RegistryGetResponse = when (model) {
			"KD01" -> copy(KD01 = registryModel)
			"KDW00" -> copy(KDW00 = registryModel)
			"KDW01" -> copy(KDW01 = registryModel)
			"TNRFp01" -> copy(TNRFp01 = registryModel)
			"KDFa01" -> copy(KDFa01 = registryModel)
			"TD01" -> copy(TD01 = registryModel)
			"TDW01" -> copy(TDW01 = registryModel)
			"PWG01" -> copy(PWG01 = registryModel)
			else -> this
		}

		/** getRegistryModel called as a function of the companion, as the registry flows call it. */
		@JvmName("registryModelOf")
		fun getRegistryModel(response: RegistryGetResponse): RegistryModel? = response.getRegistryModel()

		/** updateRegistryForModel called as a function of the companion, as the settings view model calls it. */
		@JvmName("updateRegistryForModelOf")
		fun updateRegistryForModel(response: RegistryGetResponse, registryModel: RegistryModel?): RegistryGetResponse =
			response.updateRegistryForModel(registryModel)
	}
}
