/*
 * Exposes ThingMappingKt's conversions and checks (boolean codes, roles, model and connection
 * types, device and accessory records) as top-level Kotlin functions. Each body is a single
 * delegating call, so nothing here keeps state and no call order matters. Every result, including
 * what null input gives, comes from ThingMappingKt.
 */
package app.connection

import app.accessory.Accessory
import app.accessory.Device
import app.ble.endpoint.RemoteDevice
import org.json.JSONObject

// The mappings of ThingMappingKt as Kotlin functions: each one hands on to ThingMappingKt.
// Callers use both forms, so a name taking a receiver comes as an extension and as a plain
// function (the plain one under another JVM name).

fun String.parseBoolCode(): Boolean = ThingMappingKt.parseBoolCode(this)

fun Boolean.boolToCode(): String = ThingMappingKt.boolToCode(this)
@JvmName("boolToCodeOf") fun boolToCode(value: Boolean): String = ThingMappingKt.boolToCode(value)

fun Int.intToBoolCode(): String = ThingMappingKt.intToBoolCode(this)
@JvmName("intToBoolCodeOf") fun intToBoolCode(value: Int): String = ThingMappingKt.intToBoolCode(value)

fun protrudeStateToCode(state: Int): String = ThingMappingKt.protrudeStateToCode(state)

fun Double.truncateToMicro(): Double = ThingMappingKt.truncateToMicro(this)

fun String.isOwnerRole(): Boolean = ThingMappingKt.isOwnerRole(this)

fun String.isManagerOrOwnerRole(): Boolean = ThingMappingKt.isManagerOrOwnerRole(this)
@JvmName("isManagerOrOwnerRoleOf") fun isManagerOrOwnerRole(role: String): Boolean = ThingMappingKt.isManagerOrOwnerRole(role)

/**
 * The receiver is nullable, so this can be called on a null model; what null gives is decided by
 * ThingMappingKt.
 */
fun String?.isNonPlugModel(): Boolean = ThingMappingKt.isNonPlugModel(this)

fun String.isPlugModel(): Boolean = ThingMappingKt.isPlugModel(this)
/**
 * Unlike the extension above, the plain form accepts a null model.
 */
@JvmName("isPlugModelOf") fun isPlugModel(model: String?): Boolean = ThingMappingKt.isPlugModel(model)

fun String.isKnownCode(): Boolean = ThingMappingKt.isKnownCode(this)

fun isBindBle3Model(model: String?): Boolean = ThingMappingKt.isBindBle3Model(model)
val String?.isBindBle3Model: Boolean
    /**
     * A property whose name starts with is keeps that name for its getter, so without this JvmName
     * the getter would clash with isBindBle3Model(String?) above.
     */
    @JvmName("isBindBle3ModelValue") get() = ThingMappingKt.isBindBle3Model(this)

fun String.isWifiModel(): Boolean = ThingMappingKt.isWifiModel(this)
@JvmName("isWifiModelOf") fun isWifiModel(model: String?): Boolean = ThingMappingKt.isWifiModel(model)

/**
 * Both the receiver and the parameter are nullable, so both forms compile to a static method
 * taking a boxed Integer.
 */
fun Int?.isTypeOne(): Boolean = ThingMappingKt.isTypeOne(this)
@JvmName("isTypeOneOf") fun isTypeOne(type: Int?): Boolean = ThingMappingKt.isTypeOne(type)

fun String?.isWifiType(): Boolean = ThingMappingKt.isWifiType(this)
@JvmName("isWifiTypeOf") fun isWifiType(type: String?): Boolean = ThingMappingKt.isWifiType(type)

fun String?.modelTypeCode(): Int = ThingMappingKt.modelTypeCode(this)
@JvmName("modelTypeCodeOf") fun modelTypeCode(model: String?): Int = ThingMappingKt.modelTypeCode(model)

fun Device.hasWifiOrSerial(): Boolean = ThingMappingKt.hasWifiOrSerial(this)

fun String?.isBleModel(): Boolean = ThingMappingKt.isBleModel(this)

fun Int?.isBleModelType(): Boolean = ThingMappingKt.isBleModelType(this)
@JvmName("isBleModelTypeOf") fun isBleModelType(type: Int?): Boolean = ThingMappingKt.isBleModelType(type)

/** The device speaks BLE: a Wi-Fi device (type 1, as the plug, which also talks to locks over BLE) or a BLE one (type 2). */
fun isBleSpeakingType(type: Int?): Boolean = ThingMappingKt.isTypeOne(type) || ThingMappingKt.isBleModelType(type)

fun Device.isBleDeviceWithSerial(): Boolean = ThingMappingKt.isBleDeviceWithSerial(this)

fun JSONObject.optNullableString(name: String): String? = ThingMappingKt.optNullableString(this, name)

fun connectionTypeOf(mode: String?): String = ThingMappingKt.connectionTypeOf(mode)

fun RemoteDevice.toDeviceRecordFromRemote(): Device = ThingMappingKt.toDeviceRecordFromRemote(this)

fun deviceToAccessoryRecord(device: Device, gatewayThingName: String?): Accessory =
    ThingMappingKt.deviceToAccessoryRecord(device, gatewayThingName)

/**
 * The plain form takes a nullable code, while the extension accepts only non-null strings.
 */
@JvmName("parseBoolCodeOf") fun parseBoolCode(code: String?): Boolean = ThingMappingKt.parseBoolCode(code)

fun String?.boolCodeToInt(): Int = ThingMappingKt.boolCodeToInt(this)
@JvmName("boolCodeToIntOf") fun boolCodeToInt(code: String?): Int = ThingMappingKt.boolCodeToInt(code)

@JvmName("isOwnerRoleOf") fun isOwnerRole(role: String?): Boolean = ThingMappingKt.isOwnerRole(role)

/**
 * Takes a non-null code, so it has the same JVM signature as the extension and needs the separate
 * JvmName.
 */
@JvmName("isKnownCodeOf") fun isKnownCode(code: String): Boolean = ThingMappingKt.isKnownCode(code)
