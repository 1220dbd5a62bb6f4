/*
 * Converts cloud-side device and accessory models, and devices read from a remote endpoint, into
 * Device and Accessory records. It also supplies small code converters that work alongside them.
 * Single-letter codes "T"/"F"/"N" stand for true, false and not applicable, and are translated to
 * and from ints and enum values such as latch position, protrusion and door hand side.
 * toDeviceRecord first asks hasPlugAccessory whether the plug path applies, then picks one of four
 * builders by firmware model list. Each builder pulls Bluetooth address, key, token and uuid from
 * the BLE3 or BLE model, falling back to empty strings. All members are static and hold no state.
 */
package app.connection;

import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo;
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels;
import com.vellemex.ikeyconnect.data.remote.api.SunionTraits;
import com.vellemex.ikeyconnect.ui.common.model.iot.AccessoryThing;
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceThing;
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceThingBle3Model;
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceThingBleModel;

import app.accessory.Accessory;
import app.accessory.Device;
import app.ble.codec.BytesKt;
import app.ble.endpoint.BoltProtrusion;
import app.ble.endpoint.DoorHandSide;
import app.ble.endpoint.LatchPosition;
import app.ble.endpoint.ProtrudeState;
import app.ble.endpoint.RemoteDevice;
import app.text.TextJoiner;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

// Mapping of DeviceThing / AccessoryThing models and remote BLE devices to Device / Accessory records.
public final class ThingMappingKt {

    // region N/F/T code primitives.
    // Boolean-ish values are coded as "T", "F", or "N" (not applicable).

    // True when a raw code literally equals the truthy marker "T".
    public static final boolean parseBoolCode(String str) {
        // Intrinsics.areEqual tolerates null, so a null code yields false rather than throwing.
        return Intrinsics.areEqual(str, "T");
    }

    // Maps "T" -> 1, "F" -> 0, anything else (e.g. the "N" sentinel) -> 255.
    public static final int parseBoolToByte(String str) {
        if (Intrinsics.areEqual(str, "T")) {
            return 1;
        }
        // Null input also lands here and yields 255, since areEqual is null-safe; for example,
        // parseBoolToByte(null) returns 255.
        return Intrinsics.areEqual(str, "F") ? 0 : 255;
    }

    // Turns a boolean into its "T"/"F" code.
    public static final String boolToCode(boolean z) {
        return z ? "T" : "F";
    }

    // Maps 0 -> "F", 1 -> "T", anything else -> "N".
    public static final String intToBoolCode(int i) {
        // Zero is tested first, then one; negative values and values of two or more all give "N",
        // for example intToBoolCode(2) returns "N".
        return i != 0 ? i != 1 ? "N" : "T" : "F";
    }

    // "T" -> CLOSE, "F" -> OPEN, anything else -> NOT_SUPPORT.
    public static final int lockStateToCode(String direction) {
        if (Intrinsics.areEqual(direction, "T")) {
            return LatchPosition.CLOSE.getValue();
        }
        // A null direction falls through both checks and yields NOT_SUPPORT's value.
        return Intrinsics.areEqual(direction, "F") ? LatchPosition.OPEN.getValue() : LatchPosition.NOT_SUPPORT.getValue();
    }

    // Inverse of lockStateToCode.
    // CLOSE->"T", OPEN->"F", anything else->"N".
    public static final String code(int i) {
        // Compares against the raw enum values, so code(lockStateToCode("T")) and
        // code(lockStateToCode("F")) round-trip back to "T" and "F".
        return i == LatchPosition.CLOSE.getValue() ? "T" : i == LatchPosition.OPEN.getValue() ? "F" : "N";
    }

    // PROTRUDE->"T", NOT_PROTRUDE->"F", anything else->"N".
    public static final String protrudeStateToCode(int i) {
        // Uses ProtrudeState values, while boltProtrusionToCode below uses BoltProtrusion values.
        // Each int must be matched against the enum it came from.
        return i == ProtrudeState.NOT_PROTRUDE.getValue() ? "F" : i == ProtrudeState.PROTRUDE.getValue() ? "T" : "N";
    }

    // PROTRUDE->"T", NOT_PROTRUDE->"F", anything else->"N".
    public static final String boltProtrusionToCode(int i) {
        return i == BoltProtrusion.NOT_PROTRUDE.getValue() ? "F" : i == BoltProtrusion.PROTRUDE.getValue() ? "T" : "N";
    }

    // A truncating (not rounding) conversion to six decimal places.
    public static final double truncateToMicro(double d) {
        // Example: 12.3456789 becomes 12345678.9, the int cast drops the fraction to give
        // 12345678, and the result is 12.345678. Negative inputs truncate toward zero. Because the
        // cast saturates at Integer.MAX_VALUE, inputs above about 2147.483647 come back as
        // 2147.483647.
        return ((int) (d * 1_000_000)) / ((double) 1_000_000);
    }

    // "lock"->1, "unlock"->0, anything else->100.
    public static final int lockCommandCode(String str) {
        if (Intrinsics.areEqual(str, "lock")) {
            return 1;
        }
        // Null and unknown commands both give 100.
        return Intrinsics.areEqual(str, "unlock") ? 0 : 100;
    }

    // "T" -> 1, "F" -> 0; "N" (or any other) -> 100.
    public static final int boolCodeToInt(String str) {
        if (Intrinsics.areEqual(str, "T")) {
            return 1;
        }
        // Same shape as parseBoolToByte, but the fallback for "N", null or anything else is 100
        // instead of 255.
        return Intrinsics.areEqual(str, "F") ? 0 : 100;
    }

    // RIGHT->"R", LEFT->"L", UNKNOWN->"U"; anything else collapses to "N" (not applicable).
    public static final String handSideToCode(int i) {
        // Checked in the order RIGHT, LEFT, UNKNOWN. Only a value matching none of the three gives
        // "N".
        return i == DoorHandSide.RIGHT.getValue() ? "R" : i == DoorHandSide.LEFT.getValue() ? "L" : i == DoorHandSide.UNKNOWN.getValue() ? "U" : "N";
    }
    // endregion

    // region Model-driven predicates.

    // `userRole` code "M" -> Owner.
    public static final boolean isOwnerRole(String str) {
        // Exact, case-sensitive match, so "m" or null gives false.
        return Intrinsics.areEqual(str, "M");
    }

    // `userRole` code "M" -> Owner, "A" -> Manager.
    public static final boolean isManagerOrOwnerRole(String str) {
        return Intrinsics.areEqual(str, "M") || Intrinsics.areEqual(str, "A");
    }

    /**
     * A null model counts as neither plug nor non-plug here: isNonPlugModel(null) is false
     * whatever isPlugModel(null) returns.
     */
    public static final boolean isNonPlugModel(String str) {
        return str != null && !isPlugModel(str);
    }

    // Keyed by `model`, not `activeMode`.
    public static final boolean isPlugModel(String str) {
        // Plain membership test against the supported plug firmware model list.
        return CollectionsKt.contains(FirmwareModels.Companion.supportPlugFirmwareModels(), str);
    }

    // False when the code is blank or equals "N" (ignoring case).
    public static final boolean isKnownCode(String str) {
        // Upper-cases with the default locale before comparing. For example, "n" and "   " both
        // give false, while "T" gives true.
        return !StringsKt.isBlank(str) && !Intrinsics.areEqual(str.toUpperCase(Locale.getDefault()), "N");
    }

    /**
     * Both conditions must hold: the model must be in the bind-BLE3 list, and the companion-wide
     * isSupportAccessory flag must be set. That flag does not depend on the model.
     */
    public static final boolean isBindBle3Model(String model) {
        FirmwareModels.Companion companion = FirmwareModels.Companion;
        return CollectionsKt.contains(companion.supportBindBle3FirmwareModels(), model)
                && companion.isSupportAccessory();
    }

    public static final boolean isWifiModel(String str) {
        // Looks up the FirmwareModels constant named by the model string and checks whether its
        // traits include WiFi or WiFiOnly. The lookup is done twice.
        return FirmwareModels.valueOf(str).getTraits().contains(SunionTraits.WiFi) || FirmwareModels.valueOf(str).getTraits().contains(SunionTraits.WiFiOnly);
    }

    // 1 is the Wi-Fi type code (see modelTypeCode).
    public static final boolean isTypeOne(Integer num) {
        // A null Integer gives false instead of unboxing.
        return num != null && num.intValue() == 1;
    }

    // True when the type string resolves to the Wi-Fi type code.
    public static final boolean isWifiType(String str) {
        // For example, "WiFi" lower-cases to "wifi", maps to 1, and so gives true.
        return isTypeOne(modelTypeCode(str));
    }

    // Case-insensitive: "1" or "wifi" -> 1, "2" or "ble" -> 2, anything else -> 0.
    public static final int modelTypeCode(String str) {
        // Locale.ROOT keeps the lower-casing independent of the device language. A null argument
        // throws NullPointerException here.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        if (lowerCase.equals("1") || lowerCase.equals("wifi")) {
            return 1;
        }
        return lowerCase.equals("2") || lowerCase.equals("ble") ? 2 : 0;
    }

    // True in Wi-Fi mode, or when a non-plug device has a plug model among its accessories.
    public static final boolean hasPlugAccessory(DeviceThing d) {
        // Fetched before the mode check; it is only used when the device is in BLE mode with a
        // non-plug model.
        DeviceThingBle3Model bleModel = DeviceThing.UserRoles.getBle3Model(d);
        boolean z = true;
        // Any Wi-Fi active mode skips the accessory scan and returns true.
        if (!isWifiType(d.getActiveMode())) {
            if (isNonPlugModel(d.getModel())) {
                List<AccessoryThing> accessories = bleModel != null ? bleModel.getAccessories() : null;
                boolean z2 = false;
                if (accessories != null) {
                    for (AccessoryThing accessoryThing : accessories) {
                        // The scan stops at the first accessory whose model is in the plug list.
                        if (FirmwareModels.Companion.supportPlugFirmwareModels().contains(accessoryThing.getModel())) {
                            z2 = true;
                            break;
                        }
                    }
                }
                // Example: active mode "ble", a non-plug model and one plug accessory give true.
                // With the same device and no plug accessory, control falls to the false
                // assignment below.
                if (z2) {
                    return z;
                }
            }

            // Reached for plug models, for a null model, or when no plug accessory was found.
            z = false;
        }

        return z;
    }

    // True in Wi-Fi mode, or when a non-plug device has a non-blank gateway thing name.
    public static final boolean hasWifiOrSerial(Device d) {
        boolean z = true;
        // itemActiveMode is reused below as a scratch flag for the gateway name checks.
        boolean itemActiveMode = isWifiType(d.activeMode);

        if (itemActiveMode) return z;

        boolean blank = false;

        if (isNonPlugModel(d.model)) {
            String thingName = d.gatewayThingName;
            // These steps leave the flag true only when gatewayThingName is non-null and
            // non-blank. For example, "gw-1" gives true, while "" or null gives false.
            if (thingName != null) {
                itemActiveMode = true;
            } else {
                itemActiveMode = false;
            }

            if (itemActiveMode) {
                if (!StringsKt.isBlank(thingName)) {
                    blank = true;
                }
            }
            itemActiveMode = blank;

            if (!itemActiveMode) {
                z = false;
            }
        } else {
            // Plug models and null models in non-Wi-Fi mode return false.
            z = false;
        }

        return z;
    }

    /**
     * True for "2" or "ble" in any letter case.
     */
    public static final boolean isBleModel(String str) {
        return isBleModelType(modelTypeCode(str));
    }

    public static final boolean isBleModelType(Integer num) {
        // A null Integer gives false.
        return num != null && num.intValue() == 2;
    }

    // BLE mode, non-plug model, and no (or a blank) gateway thing name.
    public static final boolean isBleDeviceWithSerial(Device d) {
        // For a BLE-mode, non-plug device, exactly one of hasWifiOrSerial and this method is true.
        // Which one depends on whether gatewayThingName is non-blank.
        return isBleModel(d.activeMode) && isNonPlugModel(d.model)
                && (d.gatewayThingName == null || StringsKt.isBlank(d.gatewayThingName));
    }
    // endregion

    // Returns null when the key is missing or holds JSON null.
    public static String optNullableString(JSONObject jSONObject, String str) throws JSONException {
        // Checking has() first avoids getString on a missing key, which throws JSONException.
        if (jSONObject.has(str) && !jSONObject.isNull(str)) {
            return jSONObject.getString(str);
        }
        return null;
    }

    // Extracts the first MAC address and the first 16-hex-digit id from the text, both upper-cased
    // (null where not found).
    public static final Pair<String, String> parseMacAndUuid(String str) {
        // Six hex pairs joined by ':' or '-'. Separators may be mixed, so "aa:bb-cc:dd:ee:ff" also
        // matches.
        Pattern compile = Pattern.compile("([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})");
        // Any run of 16 hex digits; a longer run yields its first 16. A colon-separated MAC never
        // supplies 16 consecutive digits.
        Pattern compile2 = Pattern.compile("[0-9A-Fa-f]{16}");
        // String.valueOf turns a null argument into the text "null", which matches neither
        // pattern, so null input returns a pair of nulls.
        String input = String.valueOf(str);
        Matcher matcher = compile.matcher(input);
        // find(0) resets the matcher and searches from the start, so only the first occurrence is
        // kept.
        String macMatch = matcher.find(0) ? matcher.group() : null;
        String input2 = String.valueOf(str);
        Matcher matcher2 = compile2.matcher(input2);
        String uuidMatch = matcher2.find(0) ? matcher2.group() : null;
        return new Pair<>(macMatch == null ? null : macMatch.toUpperCase(Locale.getDefault()), uuidMatch != null ? uuidMatch.toUpperCase(Locale.getDefault()) : null);
    }

    public static final LocalDateTime epochMillisToLocalDateTime(long j) {
        // Uses the system default zone, so the same millis give different wall-clock values on
        // devices in different time zones. For example, 0 is 1970-01-01T00:00 in UTC.
        LocalDateTime ofInstant = LocalDateTime.ofInstant(Instant.ofEpochMilli(j), ZoneId.systemDefault());
        return ofInstant;
    }

    public static final String connectionTypeOf(String str) {
        // Keyed by model rather than active mode; any model outside the Wi-Fi list, including
        // null, gives "ble".
        boolean contains = FirmwareModels.Companion.supportWiFiModels().contains(str);
        String str2 = "ble";
        if (contains) {
            str2 = "wifi";
        }
        return str2;
    }

    // "Owner" -> "M", "User" -> "L", "Manager" -> "A", anything else -> "N".
    public static final String userRoleCode(String str) {
        // Case-sensitive: "owner" gives "N". A null argument throws NullPointerException in a
        // string switch, which is why callers guard userRole for null before calling.
        switch (str) {
            case "Owner":
                return "M";
            case "User":
                return "L";
            case "Manager":
                return "A";
            default:
                return "N";
        }
    }

    public static final String joinWithColon(String str, String str2) {
        return TextJoiner.join(str, ":", str2);
    }

    /**
     * The plug path is tried first; since hasPlugAccessory is also true in Wi-Fi mode, Wi-Fi
     * devices go there too. If that path is taken but the model is in neither the BLE2 Wi-Fi nor
     * the BLE3 list, the result is null. Otherwise the BLE1, BLE2 and BLE3 lists are tried in
     * order, and a model in none of them gives null.
     */
    public static final Device toDeviceRecord(DeviceThing d) {
        boolean plugAccessory = hasPlugAccessory(d);
        DeviceThing.UserRoles roles = DeviceThing.UserRoles;
        DeviceThingBle3Model lB3 = roles.getBle3Model(d);
        DeviceThingBleModel lB = roles.getBleModel(d);
        Device res = null;

        String model = d.getModel();
        FirmwareModels.Companion companion = FirmwareModels.Companion;
        if (plugAccessory) {
            if (companion.supportBle2WifiFirmwareModels().contains(model)
                    || companion.supportBle3FirmwareModels().contains(model)) {
                // The plug path reads all Bluetooth data from the BLE3 model only.
                res = getDeviceBlePlug(d, lB3);
            }
        } else if (companion.supportBle1FirmwareModels().contains(model)) {
            res = getDeviceBle1Plug(d, lB3, lB);
        } else if (companion.supportBle2FirmwareModels().contains(model)) {
            res = getDeviceBle2Plug(d, lB3, lB);
        } else if (companion.supportBle3FirmwareModels().contains(model)) {
            res = getDeviceBleLock(d, lB3);
        }

        return res;
    }

    /**
     * Every Bluetooth field falls back to "" when the BLE3 model, its Bluetooth info or the field
     * is missing. The role code instead stays null when the user role is absent.
     */
    private static Device getDeviceBlePlug(DeviceThing d, DeviceThingBle3Model lB3) {
        String thingName = d.getThingName();
        String deviceName = d.getDeviceName();
        String activeMode = d.getActiveMode();
        String modelNumber = d.getModel();
        String userRole = d.getUserRole();
        // Null is kept as null, because userRoleCode cannot accept null.
        String roleCode = userRole != null ? userRoleCode(userRole) : null;
        boolean sync = false;
        // Syncing defaults to false when the BLE3 model or its flag is missing.
        if (lB3 != null) {
            Boolean syncing = lB3.getSyncing();
            if (syncing != null) {
                sync = syncing;
            }
        }

        BluetoothInfo ble = lB3 != null ? lB3.getBluetooth() : null;
        String address;
        String macAddress;
        if (ble != null && (address = ble.getAddress()) != null) {
            macAddress = BytesKt.normalizeMacAddress(address);
        } else {
            macAddress = "";
        }
        BluetoothInfo ble2 = lB3 != null ? lB3.getBluetooth() : null;
        String key;
        if (ble2 == null || (key = ble2.getKey()) == null) {
            key = "";
        }
        BluetoothInfo ble3 = lB3 != null ? lB3.getBluetooth() : null;
        String token;
        if (ble3 == null || (token = ble3.getToken()) == null) {
            token = "";
        }
        BluetoothInfo ble4 = lB3 != null ? lB3.getBluetooth() : null;
        String token2;
        if (ble4 == null || (token2 = ble4.getToken()) == null) {
            token2 = "";
        }
        BluetoothInfo ble5 = lB3 != null ? lB3.getBluetooth() : null;
        String uuid = "";
        String rawUuid;
        if (ble5 != null && (rawUuid = ble5.getUuid()) != null) {
            // The uuid is upper-cased with the default locale; a missing uuid stays "".
            uuid = rawUuid.toUpperCase(Locale.getDefault());
        }

        List<AccessoryThing> accessories;
        String accessoryThingNames = null;
        // Accessory thing names are joined only for plug models. With limit -1 nothing is
        // truncated, so the "..." marker never appears. A non-plug device gets null even if it has
        // accessories.
        if (isPlugModel(d.getModel()) && lB3 != null && (accessories = lB3.getAccessories()) != null) {
            accessoryThingNames = CollectionsKt.joinToString(accessories, ",", "", "", -1, "...",
                    accessoryThing -> accessoryThing.getThingName());
        }

        return new Device(macAddress, modelNumber, uuid, deviceName, null, key, token, token2, false, roleCode, false, null, null, 0, thingName, null, activeMode, null, null, Boolean.valueOf(sync), accessoryThingNames, getDeviceNames(d, lB3), null, null, -405079519);
    }

    /**
     * Bluetooth data comes from the older BLE model, but accessory names still come from the BLE3
     * model. The uuid is passed as "", and no role code or syncing flag is set.
     */
    private static Device getDeviceBle1Plug(DeviceThing d, DeviceThingBle3Model lB3, DeviceThingBleModel lB) {
        String thingName = d.getThingName();
        String deviceName = d.getDeviceName();
        String activeMode = d.getActiveMode();
        String modelNumber = d.getModel();

        BluetoothInfo ble = lB != null ? lB.getBluetooth() : null;
        String address;
        String macAddress;
        if (ble != null && (address = ble.getAddress()) != null) {
            macAddress = BytesKt.normalizeMacAddress(address);
        } else {
            macAddress = "";
        }
        BluetoothInfo ble2 = lB != null ? lB.getBluetooth() : null;
        String key;
        if (ble2 == null || (key = ble2.getKey()) == null) {
            key = "";
        }
        BluetoothInfo ble3 = lB != null ? lB.getBluetooth() : null;
        String token;
        if (ble3 == null || (token = ble3.getToken()) == null) {
            token = "";
        }
        BluetoothInfo ble4 = lB != null ? lB.getBluetooth() : null;
        String token2;
        if (ble4 == null || (token2 = ble4.getToken()) == null) {
            token2 = "";
        }

        List<AccessoryThing> accessories;
        String accessoryThingNames = null;
        if (isPlugModel(d.getModel()) && lB3 != null && (accessories = lB3.getAccessories()) != null) {
            accessoryThingNames = CollectionsKt.joinToString(accessories, ",", "", "", -1, "...",
                    accessoryThing -> accessoryThing.getThingName());
        }

        return new Device(macAddress, modelNumber, "", deviceName, null, key, token, token2, false, null, false, null, null, 0, thingName, null, activeMode, null, null, null, accessoryThingNames, getDeviceNames(d, lB3), null, null, -404029919);
    }

    // BLE2 Wi-Fi models take their Bluetooth info from the BLE3 model, other BLE2 models from the BLE model.
    private static Device getDeviceBle2Plug(DeviceThing d, DeviceThingBle3Model lB3, DeviceThingBleModel lB) {
        FirmwareModels.Companion companion = FirmwareModels.Companion;
        String thingName = d.getThingName();
        String deviceName = d.getDeviceName();
        String activeMode = d.getActiveMode();
        String modelNumber = d.getModel();

        // The BLE2 Wi-Fi list decides which model supplies Bluetooth info. This choice is
        // re-evaluated for each field below and gives the same source every time.
        BluetoothInfo ble = companion.supportBle2WifiFirmwareModels().contains(d.getModel())
                ? (lB3 != null ? lB3.getBluetooth() : null)
                : (lB != null ? lB.getBluetooth() : null);
        String address;
        String macAddress;
        if (ble != null && (address = ble.getAddress()) != null) {
            macAddress = BytesKt.normalizeMacAddress(address);
        } else {
            macAddress = "";
        }

        BluetoothInfo ble2 = companion.supportBle2WifiFirmwareModels().contains(d.getModel())
                ? (lB3 != null ? lB3.getBluetooth() : null)
                : (lB != null ? lB.getBluetooth() : null);
        String key;
        if (ble2 == null || (key = ble2.getKey()) == null) {
            key = "";
        }

        BluetoothInfo ble3 = companion.supportBle2WifiFirmwareModels().contains(d.getModel())
                ? (lB3 != null ? lB3.getBluetooth() : null)
                : (lB != null ? lB.getBluetooth() : null);
        String token;
        if (ble3 == null || (token = ble3.getToken()) == null) {
            token = "";
        }

        BluetoothInfo ble4 = companion.supportBle2WifiFirmwareModels().contains(d.getModel())
                ? (lB3 != null ? lB3.getBluetooth() : null)
                : (lB != null ? lB.getBluetooth() : null);
        String token2;
        if (ble4 == null || (token2 = ble4.getToken()) == null) {
            token2 = "";
        }

        List<AccessoryThing> accessories;
        String accessoryThingNames = null;
        if (isPlugModel(d.getModel()) && lB3 != null && (accessories = lB3.getAccessories()) != null) {
            accessoryThingNames = CollectionsKt.joinToString(accessories, ",", "", "", -1, "...",
                    accessoryThing -> accessoryThing.getThingName());
        }

        // Unlike the BLE1 builder, which passes "", the uuid is passed as null here.
        return new Device(macAddress, modelNumber, null, deviceName, null, key, token, token2, false, null, false, null, null, 0, thingName, null, activeMode, null, null, null, accessoryThingNames, getDeviceNames(d, lB3), null, null, -402981335);
    }

    /**
     * Builds a record like the plug builder and also carries the BLE3 gateway token, which stays
     * null when the model or token is missing.
     */
    private static Device getDeviceBleLock(DeviceThing d, DeviceThingBle3Model lB3) {
        String thingName = d.getThingName();
        String deviceName = d.getDeviceName();
        String activeMode = d.getActiveMode();
        String modelNumber = d.getModel();
        String userRole = d.getUserRole();
        String roleCode = userRole != null ? userRoleCode(userRole) : null;
        boolean sync = false;
        if (lB3 != null) {
            Boolean syncing = lB3.getSyncing();
            if (syncing != null) {
                sync = syncing;
            }
        }

        BluetoothInfo ble = lB3 != null ? lB3.getBluetooth() : null;
        String address;
        String macAddress;
        if (ble != null && (address = ble.getAddress()) != null) {
            macAddress = BytesKt.normalizeMacAddress(address);
        } else {
            macAddress = "";
        }
        BluetoothInfo ble2 = lB3 != null ? lB3.getBluetooth() : null;
        String key;
        if (ble2 == null || (key = ble2.getKey()) == null) {
            key = "";
        }
        BluetoothInfo ble3 = lB3 != null ? lB3.getBluetooth() : null;
        String token;
        if (ble3 == null || (token = ble3.getToken()) == null) {
            token = "";
        }
        BluetoothInfo ble4 = lB3 != null ? lB3.getBluetooth() : null;
        String token2;
        if (ble4 == null || (token2 = ble4.getToken()) == null) {
            token2 = "";
        }
        String gatewayToken = lB3 != null ? lB3.getGatewayToken() : null;
        BluetoothInfo ble5 = lB3 != null ? lB3.getBluetooth() : null;
        String uuid = "";
        String rawUuid;
        if (ble5 != null && (rawUuid = ble5.getUuid()) != null) {
            uuid = rawUuid.toUpperCase(Locale.getDefault());
        }

        List<AccessoryThing> accessories;
        String accessoryThingNames = null;
        if (isPlugModel(d.getModel()) && lB3 != null && (accessories = lB3.getAccessories()) != null) {
            accessoryThingNames = CollectionsKt.joinToString(accessories, ",", "", "", -1, "...",
                    accessoryThing -> accessoryThing.getThingName());
        }

        return new Device(macAddress, modelNumber, uuid, deviceName, null, key, token, token2, false, roleCode, false, null, null, 0, thingName, null, activeMode, null, gatewayToken, Boolean.valueOf(sync), accessoryThingNames, getDeviceNames(d, lB3), null, null, -406128095);
    }

    // Comma-joined device names of the accessories of a plug model, or null.
    private static String getDeviceNames(DeviceThing d, DeviceThingBle3Model lB3) {
        List<AccessoryThing> accessories;
        String accessoryDeviceNames = null;
        // Uses the same condition and the same list as the thing-name join. The names and device
        // names therefore line up position by position, for example "t1,t2" with "Front,Back".
        if (isPlugModel(d.getModel()) && lB3 != null && (accessories = lB3.getAccessories()) != null) {
            accessoryDeviceNames = CollectionsKt.joinToString(accessories, ",", "", "", -1, "...",
                    accessoryThing -> accessoryThing.getDeviceName());
        }
        return accessoryDeviceNames;
    }

    /**
     * Keys are copied as received, the MAC address is normalized, and a missing uuid becomes "".
     */
    public static final Device toDeviceRecordFromRemote(RemoteDevice remote) {
        String keyTwo = remote.keyTwo;
        String keyOne = remote.keyOne;
        String macAddress = BytesKt.normalizeMacAddress(remote.macAddress);

        String uuid = remote.uuid;
        String uuidUpper;
        if (uuid != null) {
            uuidUpper = uuid.toUpperCase(Locale.getDefault());
        } else {
            uuidUpper = "";
        }

        String subtitle = remote.model;
        String activeMode = remote.activeMode;
        String sharedFromName = remote.sharedFromName;

        // Devices without a name get a default one by model kind.
        String deviceName = remote.deviceName;
        // A nameless device gets "New_Plug" when its model is in the plug list, and "New_Lock"
        // otherwise.
        if (deviceName == null) {
            if (isPlugModel(subtitle)) {
                deviceName = "New_Plug";
            } else {
                deviceName = "New_Lock";
            }
        }

        // Set only when no sharing name exists. boolIsShare requires a non-blank name, so a blank
        // sharedFromName leaves both flags false.
        boolean mainTokenTwo = sharedFromName == null;
        // The connection type is derived from the model list, not from the reported active mode.
        String connectionType = connectionTypeOf(remote.model);

        boolean boolIsShare = !(sharedFromName == null || StringsKt.isBlank(sharedFromName));

        return new Device(macAddress, subtitle, uuidUpper, deviceName, null, keyOne, keyTwo, null, mainTokenTwo, null, boolIsShare, sharedFromName, null, 0, null, activeMode, connectionType, null, null, null, null, null, null, null, -400095);
    }

    /**
     * Every Bluetooth field, including the broadcast name, falls back to "". The address is copied
     * without MAC normalization. Syncing stays null when the accessory model is missing.
     */
    public static final Accessory toAccessoryRecord(AccessoryThing thing, String gatewayThingName) {
        AccessoryThing.AccessoryModel accessoryModel = AccessoryThing.Companion.getAccessoryModel(thing);
        String thingName = thing.getThingName();
        String deviceName = thing.getDeviceName();
        String activeMode = thing.getActiveMode();
        String model = thing.getModel();

        BluetoothInfo ble = accessoryModel != null ? accessoryModel.getBluetooth() : null;
        String uuid;
        if (ble == null || (uuid = ble.getUuid()) == null) {
            uuid = "";
        }
        BluetoothInfo ble2 = accessoryModel != null ? accessoryModel.getBluetooth() : null;
        String address;
        if (ble2 == null || (address = ble2.getAddress()) == null) {
            address = "";
        }
        BluetoothInfo ble3 = accessoryModel != null ? accessoryModel.getBluetooth() : null;
        String key;
        if (ble3 == null || (key = ble3.getKey()) == null) {
            key = "";
        }
        BluetoothInfo ble4 = accessoryModel != null ? accessoryModel.getBluetooth() : null;
        String token;
        if (ble4 == null || (token = ble4.getToken()) == null) {
            token = "";
        }
        BluetoothInfo ble5 = accessoryModel != null ? accessoryModel.getBluetooth() : null;
        String broadcastName;
        if (ble5 == null || (broadcastName = ble5.getBroadcastName()) == null) {
            broadcastName = "";
        }
        Boolean syncing = accessoryModel != null ? accessoryModel.getSyncing() : null;

        return new Accessory(gatewayThingName, thingName, deviceName, activeMode, model, uuid, address, key, token, broadcastName, syncing, 2049);
    }

    public static final Accessory deviceToAccessoryRecord(Device device, String gatewayThingName) {
        // The device's keyOne and keyTwo fill the accessory's key and token positions; broadcast
        // name and syncing are left null.
        return new Accessory(gatewayThingName, device.thingName, device.deviceName, device.activeMode, device.model, device.uuid, device.macAddress, device.keyOne, device.keyTwo, null, null, 7169);
    }

    public static final Device accessoryToDeviceRecord(Accessory accessory) {
        String thingName = accessory.thingName;
        String deviceName = accessory.deviceName;
        String activeMode = accessory.activeMode;
        String model = accessory.model;
        String uuid = accessory.uuid;
        String macAddress = accessory.macAddress;
        String key = accessory.keyOne;
        String token = accessory.keyTwo;
        // The Device record has no slot for broadcast name or syncing, so converting an accessory
        // here drops both. The device name is passed in two positions.
        return new Device(macAddress, model, uuid, deviceName, deviceName, key, token, null, false, null, false, null, null, 0, thingName, null, activeMode, null, null, null, null, null, null, null, -327935);
    }
}
