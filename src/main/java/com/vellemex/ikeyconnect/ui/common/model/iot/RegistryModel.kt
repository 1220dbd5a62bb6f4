package com.vellemex.ikeyconnect.ui.common.model.iot

import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.google.gson.annotations.SerializedName as JsonKey

data class RegistryModel(
    @field:JsonKey("gatewayToken") val gatewayToken: String? = null,
    @field:JsonKey("location") val location: String? = null,
    @field:JsonKey("direction") val direction: String? = null,
    @field:JsonKey("preamble") val preamble: String? = null,
    @field:JsonKey("virtualCode") val virtualCode: String? = null,
    @field:JsonKey("vacationMode") val vacationMode: String? = null,
    @field:JsonKey("autoLock") val autoLock: String? = null,
    @field:JsonKey("autoLockDelay") val autoLockDelay: Int? = null,
    @field:JsonKey("autoLockDelayMin") val autoLockDelayMin: Int? = null,
    @field:JsonKey("autoLockDelayMax") val autoLockDelayMax: Int? = null,
    @field:JsonKey("operatorVoice") val operatorVoice: String? = null,
    @field:JsonKey("voiceType") val voiceType: Int? = null,
    @field:JsonKey("voiceValue") val voiceValue: Int? = null,
    @field:JsonKey("showFastPassageMode") val showFastPassageMode: String? = null,
    @field:JsonKey("sabbathMode") val sabbathMode: String? = null,
    @field:JsonKey("voiceLanguage") val voiceLanguage: Int? = null,
    @field:JsonKey("voiceLanguageSupport") val voiceLanguageSupport: Int? = null,
    @field:JsonKey("syncing") val syncing: Boolean? = null,
    @field:JsonKey("timezone") val timezone: String? = null,
    @field:JsonKey("mcuVersion") val mcuVersion: String? = null,
    @field:JsonKey("rfVersion") val rfVersion: String? = null,
    @field:JsonKey("bluetooth") val bluetooth: BluetoothInfo? = null,
    @field:JsonKey("limitOfAccessCode") val limitOfAccessCode: Int? = null,
    @field:JsonKey("limitOfAccessCard") val limitOfAccessCard: Int? = null,
    @field:JsonKey("limitOfFingerprint") val limitOfFingerprint: Int? = null,
    @field:JsonKey("limitOfFace") val limitOfFace: Int? = null,
    @field:JsonKey("matterUser") val matterUser: MatterUser? = null,
    @field:JsonKey("bleUser") val bleUser: BleUser? = null,
    @field:JsonKey("registryVersion") val registryVersion: Int? = null,
    @field:JsonKey("schedule") val schedule: List<Schedule>? = null,
    @field:JsonKey("latitude") val latitude: Double? = null,
    @field:JsonKey("longitude") val longitude: Double? = null,
    @field:JsonKey("twoFA") val twoFA: String? = null,
    @field:JsonKey("ssid") val ssid: String? = null,
    @field:JsonKey("fwIsLast") val fwIsLast: String? = null,
    @field:JsonKey("autoOTA") val autoOTA: String? = null
)
