/*
 * Holds one stored device as a flat record of 35 fields: MAC address, model and uuid, names, keys
 * and tokens, sharing and permission data, gateway and peripheral links, unlock and notify flags
 * with an optional location, and two timestamps. The full constructor stores every field after
 * rejecting null for nine strings. The masked constructor fills defaults for chosen arguments and
 * delegates to it, and copy$default assembles a changed copy and sends it through the same
 * constructor. Only displayName, order, thingName and activeMode are non-final, and only order has
 * a setter. equals, hashCode and toString each read every field.
 */
package app.accessory;

import java.time.Instant;
import b4.r_2;
import n2.c_2;
import r.g2_2;
import app.connection.ThingMappingKt;
import app.ble.codec.BytesKt;
import kotlin.jvm.internal.Intrinsics;
import zh.q_2;

/**
 * Represents a stored device.
 */
public final class Device {

    /**
     * Set to 0 by the masked constructor; in copy$default, bit 1 keeps it. equals compares it
     * first.
     */
    public final int id;

    // Mac address of the device
    public final String macAddress;

    /**
     * Required non-null; the masked constructor also passes it to ThingMappingKt.isPlugModel to
     * pick the default broadcast name prefix.
     */
    public final String model;

    /**
     * Never null after construction, but the masked constructor makes it the empty string when bit
     * 8 is set.
     */
    public final String uuid;

    /**
     * Non-final and required non-null; the masked constructor copies it into deviceName when bit
     * 32 is set.
     */
    public String displayName;

    public final String deviceName;

    /**
     * keyOne and keyTwo must be non-null and are not parameters of copy$default, so a copy keeps
     * them only when bits 64 and 128 are set.
     */
    public final String keyOne;

    public final String keyTwo;

    /**
     * Nullable; bit 256 in the masked constructor clears it.
     */
    public final String permanentToken;

    /**
     * Bit 512 in the masked constructor defaults this to true, while a clear bit in copy$default
     * gives false.
     */
    public final boolean isOwnerToken;

    public final String permission;

    public final boolean isShare;

    /**
     * The name of the sharer.
     */
    public final String sharedFromName;

    /**
     * The name of the user.
     */
    public final String userName;

    /**
     * Always null from the masked constructor, which takes no adminCode; only the full constructor
     * or copy$default can set it.
     */
    public final String adminCode;

    /**
     * Changed in place by setOrder; bit 32768 in the masked constructor defaults it to 0.
     */
    public int order;

    // Thing name
    public String thingName;

    // Thing serial number
    public final String serialNumber;

    /**
     * Non-final but required non-null; copy$default has no parameter for it, so bit 262144 must be
     * set there.
     */
    public String activeMode;

    // Broadcast name
    public final String broadcastName;

    // Gateway token
    public final String gatewayToken;

    /**
     * Boxed Boolean with three states, true, false and null; hashCode counts null as 0.
     */
    public final Boolean syncing;

    /**
     * The masked constructor always sets these three flags false; only the full constructor or
     * copy$default's arguments set them otherwise.
     */
    public final boolean isAutoUnlockOn;

    public final boolean isEnterNotify;

    public final boolean isExitNotify;

    /**
     * Boxed Double, null when absent; the masked constructor always leaves latitude and longitude
     * null.
     */
    public final Double latitude;

    public final Double longitude;

    public final String peripheralThingName;

    public final String peripheralDeviceName;

    /**
     * Gateway's thing name.
     */
    public final String gatewayThingName;

    public final String gatewayDeviceName;

    /**
     * The user credential hash.
     */
    public final String userCredentialHash;

    /**
     * The BLE user hash.
     */
    public final String bleUserHash;

    /**
     * The masked constructor sets createdAt and updateAt from the current epoch second times 1000,
     * and copy$default always keeps the source device's values.
     */
    public final long createdAt;

    public final long updateAt;

    /**
     * Stores all 35 arguments as given; only the nine checked strings must be non-null, and every
     * other reference may be null.
     */
    public Device(int id, String macAddress, String model, String uuid, String displayName, String deviceName, String keyOne, String keyTwo, String permanentToken, boolean isOwnerToken, String permission, boolean isShare, String sharedFromName, String userName, String adminCode, int order, String thingName, String serialNumber, String activeMode, String broadcastName, String gatewayToken, Boolean syncing, boolean isAutoUnlockOn, boolean isEnterNotify, boolean isExitNotify, Double latitude, Double longitude, String peripheralThingName, String peripheralDeviceName, String gatewayThingName, String gatewayDeviceName, String userCredentialHash, String bleUserHash, long createdAt, long updateAt) {
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(keyOne, "keyOne");
        Intrinsics.checkNotNullParameter(keyTwo, "keyTwo");
        Intrinsics.checkNotNullParameter(activeMode, "activeMode");
        Intrinsics.checkNotNullParameter(broadcastName, "broadcastName");

        this.id = id;
        this.macAddress = macAddress;
        this.model = model;
        this.uuid = uuid;
        this.displayName = displayName;
        this.deviceName = deviceName;
        this.keyOne = keyOne;
        this.keyTwo = keyTwo;
        this.permanentToken = permanentToken;
        this.isOwnerToken = isOwnerToken;
        this.permission = permission;
        this.isShare = isShare;
        this.sharedFromName = sharedFromName;
        this.userName = userName;
        this.adminCode = adminCode;
        this.order = order;
        this.thingName = thingName;
        this.serialNumber = serialNumber;
        this.activeMode = activeMode;
        this.broadcastName = broadcastName;
        this.gatewayToken = gatewayToken;
        this.syncing = syncing;
        this.isAutoUnlockOn = isAutoUnlockOn;
        this.isEnterNotify = isEnterNotify;
        this.isExitNotify = isExitNotify;
        this.latitude = latitude;
        this.longitude = longitude;
        this.peripheralThingName = peripheralThingName;
        this.peripheralDeviceName = peripheralDeviceName;
        this.gatewayThingName = gatewayThingName;
        this.gatewayDeviceName = gatewayDeviceName;
        this.userCredentialHash = userCredentialHash;
        this.bleUserHash = bleUserHash;
        this.createdAt = createdAt;
        this.updateAt = updateAt;
    }

    // Each set bit of mask replaces the matching argument by its default value
    public Device(String macAddress, String model, String uuid, String displayName, String deviceName, String keyOne, String keyTwo, String permanentToken, boolean isOwnerToken, String permission, boolean isShare, String sharedFromName, String userName, int order, String thingName, String serialNumber, String activeMode, String broadcastName, String gatewayToken, Boolean syncing, String peripheralThingName, String peripheralDeviceName, String gatewayThingName, String gatewayDeviceName, int mask) {
        // Whatever the mask, id is 0; adminCode, location and both hashes are null; the three
        // flags are false; and both timestamps are the current epoch second in milliseconds, e.g.
        // second 12 gives 12000. Bit 524288 builds broadcastName from "BT_Plug_" or "BT_Lock_",
        // chosen by isPlugModel(model), followed by q_2.g0 of the normalized MAC. Example: mask 40
        // (8 + 32) yields an empty uuid and a deviceName equal to displayName, with other
        // arguments unchanged.
        this(0, macAddress, model, (mask & 8) != 0 ? "" : uuid, displayName, (mask & 32) != 0 ? displayName : deviceName, keyOne, keyTwo, (mask & 256) != 0 ? null : permanentToken, (mask & 512) != 0 ? true : isOwnerToken, (mask & 1024) != 0 ? null : permission, (mask & 2048) != 0 ? false : isShare, (mask & 4096) != 0 ? null : sharedFromName, (mask & 8192) != 0 ? null : userName, null, (mask & 32768) != 0 ? 0 : order, (mask & 65536) != 0 ? null : thingName, (mask & 131072) != 0 ? null : serialNumber, activeMode, (mask & 524288) != 0 ? (ThingMappingKt.isPlugModel(model) ? "BT_Plug_" : "BT_Lock_").concat(q_2.g0(BytesKt.normalizeMac(macAddress))) : broadcastName, (mask & 1048576) != 0 ? null : gatewayToken, (mask & 2097152) != 0 ? null : syncing, false, false, false, null, null, (mask & 134217728) != 0 ? null : peripheralThingName, (mask & 268435456) != 0 ? null : peripheralDeviceName, (mask & 536870912) != 0 ? null : gatewayThingName, (mask & 1073741824) != 0 ? null : gatewayDeviceName, null, null, Instant.now().getEpochSecond() * 1000L, Instant.now().getEpochSecond() * 1000L);
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getPermission() {
        return this.permission;
    }

    public final String getThingName() {
        return this.thingName;
    }

    /**
     * order feeds equals and hashCode, so calling this changes both for a device already held in a
     * hash-based collection.
     */
    public final void setOrder(int order) {
        this.order = order;
    }

    // A set bit of mask keeps the device's own value; a clear bit takes the argument or the empty value
    public static Device copy$default(Device device, int id, String macAddress, String displayName, String deviceName, String userName, String adminCode, int order, boolean isAutoUnlockOn, boolean isEnterNotify, boolean isExitNotify, Double latitude, Double longitude, int mask) {
        // Example: mask -32769, which is every bit except 32768, returns a copy equal to device
        // except that order comes from the order argument.
        int newId = (mask & 1) != 0 ? device.id : id;
        String newMacAddress = (mask & 2) != 0 ? device.macAddress : macAddress;
        // model, uuid, keyOne, keyTwo, activeMode and broadcastName have no matching parameter, so
        // a clear bit for any of them yields null and a check below then throws.
        String newModel = (mask & 4) != 0 ? device.model : null;
        String newUuid = (mask & 8) != 0 ? device.uuid : null;
        String newDisplayName = (mask & 16) != 0 ? device.displayName : displayName;
        String newDeviceName = (mask & 32) != 0 ? device.deviceName : deviceName;
        String newKeyOne = (mask & 64) != 0 ? device.keyOne : null;
        String newKeyTwo = (mask & 128) != 0 ? device.keyTwo : null;
        String newPermanentToken = (mask & 256) != 0 ? device.permanentToken : null;
        boolean newIsOwnerToken = (mask & 512) != 0 ? device.isOwnerToken : false;
        String newPermission = (mask & 1024) != 0 ? device.permission : null;
        boolean newIsShare = (mask & 2048) != 0 ? device.isShare : false;
        String newSharedFromName = (mask & 4096) != 0 ? device.sharedFromName : null;
        String newUserName = (mask & 8192) != 0 ? device.userName : userName;
        String newAdminCode = (mask & 16384) != 0 ? device.adminCode : adminCode;
        int newOrder = (mask & 32768) != 0 ? device.order : order;
        String newThingName = (mask & 65536) != 0 ? device.thingName : null;
        String newSerialNumber = (mask & 131072) != 0 ? device.serialNumber : null;
        String newActiveMode = (mask & 262144) != 0 ? device.activeMode : null;
        String newBroadcastName = (mask & 524288) != 0 ? device.broadcastName : null;
        String newGatewayToken = (mask & 1048576) != 0 ? device.gatewayToken : null;
        Boolean newSyncing = (mask & 2097152) != 0 ? device.syncing : null;
        boolean newIsAutoUnlockOn = (mask & 4194304) != 0 ? device.isAutoUnlockOn : isAutoUnlockOn;
        boolean newIsEnterNotify = (mask & 8388608) != 0 ? device.isEnterNotify : isEnterNotify;
        boolean newIsExitNotify = (mask & 16777216) != 0 ? device.isExitNotify : isExitNotify;
        Double newLatitude = (mask & 33554432) != 0 ? device.latitude : latitude;
        Double newLongitude = (mask & 67108864) != 0 ? device.longitude : longitude;
        String newPeripheralThingName = (mask & 134217728) != 0 ? device.peripheralThingName : null;
        String newPeripheralDeviceName = (mask & 268435456) != 0 ? device.peripheralDeviceName : null;
        String newGatewayThingName = (mask & 536870912) != 0 ? device.gatewayThingName : null;
        String newGatewayDeviceName = (mask & 1073741824) != 0 ? device.gatewayDeviceName : null;
        // 0x80000000 is the sign bit, so userCredentialHash is kept only for a negative mask; a
        // mask of 0 or more sets it to null.
        String newUserCredentialHash = (mask & 0x80000000) != 0 ? device.userCredentialHash : null;
        // bleUserHash, createdAt and updateAt ignore the mask and always come from device.
        String newBleUserHash = device.bleUserHash;
        long newCreatedAt = device.createdAt;
        long newUpdateAt = device.updateAt;

        // Each check throws on a null value before construction; e.g. a mask without bit 4 always
        // fails at the model check.
        Intrinsics.checkNotNullParameter(newMacAddress, "macAddress");
        Intrinsics.checkNotNullParameter(newModel, "model");
        Intrinsics.checkNotNullParameter(newUuid, "uuid");
        Intrinsics.checkNotNullParameter(newDisplayName, "displayName");
        Intrinsics.checkNotNullParameter(newDeviceName, "deviceName");
        Intrinsics.checkNotNullParameter(newKeyOne, "keyOne");
        Intrinsics.checkNotNullParameter(newKeyTwo, "keyTwo");
        Intrinsics.checkNotNullParameter(newActiveMode, "activeMode");
        Intrinsics.checkNotNullParameter(newBroadcastName, "broadcastName");

        return new Device(newId, newMacAddress, newModel, newUuid, newDisplayName, newDeviceName, newKeyOne, newKeyTwo, newPermanentToken, newIsOwnerToken, newPermission, newIsShare, newSharedFromName, newUserName, newAdminCode, newOrder, newThingName, newSerialNumber, newActiveMode, newBroadcastName, newGatewayToken, newSyncing, newIsAutoUnlockOn, newIsEnterNotify, newIsExitNotify, newLatitude, newLongitude, newPeripheralThingName, newPeripheralDeviceName, newGatewayThingName, newGatewayDeviceName, newUserCredentialHash, newBleUserHash, newCreatedAt, newUpdateAt);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, key and token strings included, as
        // "Device(id=..., ...)".
        return "Device(id=" + this.id + ", macAddress=" + this.macAddress + ", model=" + this.model + ", uuid=" + this.uuid + ", displayName=" + this.displayName + ", deviceName=" + this.deviceName + ", keyOne=" + this.keyOne + ", keyTwo=" + this.keyTwo + ", permanentToken=" + this.permanentToken + ", isOwnerToken=" + this.isOwnerToken + ", permission=" + this.permission + ", isShare=" + this.isShare + ", sharedFromName=" + this.sharedFromName + ", userName=" + this.userName + ", adminCode=" + this.adminCode + ", order=" + this.order + ", thingName=" + this.thingName + ", serialNumber=" + this.serialNumber + ", activeMode=" + this.activeMode + ", broadcastName=" + this.broadcastName + ", gatewayToken=" + this.gatewayToken + ", syncing=" + this.syncing + ", isAutoUnlockOn=" + this.isAutoUnlockOn + ", isEnterNotify=" + this.isEnterNotify + ", isExitNotify=" + this.isExitNotify + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", peripheralThingName=" + this.peripheralThingName + ", peripheralDeviceName=" + this.peripheralDeviceName + ", gatewayThingName=" + this.gatewayThingName + ", gatewayDeviceName=" + this.gatewayDeviceName + ", userCredentialHash=" + this.userCredentialHash + ", bleUserHash=" + this.bleUserHash + ", createdAt=" + this.createdAt + ", updateAt=" + this.updateAt + ")";
    }

    @Override
    public final int hashCode() {
        // Seeds with id's hash times 31, e.g. id 5 gives 155, then folds in the same fields equals
        // compares, in declaration order. Each inline step adds the field's hash, 0 for null or 1
        // or 0 for a boolean, and multiplies by 31.
        int result = Integer.hashCode(this.id) * 31;
        result = r_2.a(this.macAddress, result, 31);
        result = r_2.a(this.model, result, 31);
        result = r_2.a(this.uuid, result, 31);
        result = r_2.a(this.displayName, result, 31);
        result = r_2.a(this.deviceName, result, 31);
        result = r_2.a(this.keyOne, result, 31);
        result = r_2.a(this.keyTwo, result, 31);
        result = (result + (this.permanentToken == null ? 0 : permanentToken.hashCode())) * 31;
        result = (result + (this.isOwnerToken ? 1 : 0)) * 31;
        result = (result + (this.permission == null ? 0 : permission.hashCode())) * 31;
        result = (result + (this.isShare ? 1 : 0)) * 31;
        result = (result + (this.sharedFromName == null ? 0 : sharedFromName.hashCode())) * 31;
        result = (result + (this.userName == null ? 0 : userName.hashCode())) * 31;
        result = (result + (this.adminCode == null ? 0 : adminCode.hashCode())) * 31;
        result = c_2.a(this.order, result, 31);
        result = (result + (this.thingName == null ? 0 : thingName.hashCode())) * 31;
        result = (result + (this.serialNumber == null ? 0 : serialNumber.hashCode())) * 31;
        result = r_2.a(this.activeMode, result, 31);
        result = r_2.a(this.broadcastName, result, 31);
        result = (result + (this.gatewayToken == null ? 0 : gatewayToken.hashCode())) * 31;
        result = (result + (this.syncing == null ? 0 : syncing.hashCode())) * 31;
        result = (result + (this.isAutoUnlockOn ? 1 : 0)) * 31;
        result = (result + (this.isEnterNotify ? 1 : 0)) * 31;
        result = (result + (this.isExitNotify ? 1 : 0)) * 31;
        // Double.hashCode depends on the value's bits, so 0.0 and -0.0 hash differently.
        result = (result + (this.latitude == null ? 0 : latitude.hashCode())) * 31;
        result = (result + (this.longitude == null ? 0 : longitude.hashCode())) * 31;
        result = (result + (this.peripheralThingName == null ? 0 : peripheralThingName.hashCode())) * 31;
        result = (result + (this.peripheralDeviceName == null ? 0 : peripheralDeviceName.hashCode())) * 31;
        result = (result + (this.gatewayThingName == null ? 0 : gatewayThingName.hashCode())) * 31;
        result = (result + (this.gatewayDeviceName == null ? 0 : gatewayDeviceName.hashCode())) * 31;
        result = (result + (this.userCredentialHash == null ? 0 : userCredentialHash.hashCode())) * 31;
        result = (result + (this.bleUserHash == null ? 0 : bleUserHash.hashCode())) * 31;
        result = g2_2.a(this.createdAt, result, 31);
        // The last field is added without a trailing multiply by 31.
        return Long.hashCode(this.updateAt) + result;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares field by field in declaration order and returns false at the first difference.
        if (this == other) return true;
        if (!(other instanceof Device)) return false;
        if (this.id != ((Device) other).id) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(this.macAddress, ((Device) other).macAddress)) return false;
        if (!Intrinsics.areEqual(this.model, ((Device) other).model)) return false;
        if (!Intrinsics.areEqual(this.uuid, ((Device) other).uuid)) return false;
        if (!Intrinsics.areEqual(this.displayName, ((Device) other).displayName)) return false;
        if (!Intrinsics.areEqual(this.deviceName, ((Device) other).deviceName)) return false;
        if (!Intrinsics.areEqual(this.keyOne, ((Device) other).keyOne)) return false;
        if (!Intrinsics.areEqual(this.keyTwo, ((Device) other).keyTwo)) return false;
        if (!Intrinsics.areEqual(this.permanentToken, ((Device) other).permanentToken)) return false;
        if (this.isOwnerToken != ((Device) other).isOwnerToken) return false;
        if (!Intrinsics.areEqual(this.permission, ((Device) other).permission)) return false;
        if (this.isShare != ((Device) other).isShare) return false;
        if (!Intrinsics.areEqual(this.sharedFromName, ((Device) other).sharedFromName)) return false;
        if (!Intrinsics.areEqual(this.userName, ((Device) other).userName)) return false;
        if (!Intrinsics.areEqual(this.adminCode, ((Device) other).adminCode)) return false;
        if (this.order != ((Device) other).order) return false;
        if (!Intrinsics.areEqual(this.thingName, ((Device) other).thingName)) return false;
        if (!Intrinsics.areEqual(this.serialNumber, ((Device) other).serialNumber)) return false;
        if (!Intrinsics.areEqual(this.activeMode, ((Device) other).activeMode)) return false;
        if (!Intrinsics.areEqual(this.broadcastName, ((Device) other).broadcastName)) return false;
        if (!Intrinsics.areEqual(this.gatewayToken, ((Device) other).gatewayToken)) return false;
        if (!Intrinsics.areEqual(this.syncing, ((Device) other).syncing)) return false;
        if (this.isAutoUnlockOn != ((Device) other).isAutoUnlockOn) return false;
        if (this.isEnterNotify != ((Device) other).isEnterNotify) return false;
        if (this.isExitNotify != ((Device) other).isExitNotify) return false;
        // Boxed Double equality compares bits, so NaN equals NaN while 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(this.latitude, ((Device) other).latitude)) return false;
        if (!Intrinsics.areEqual(this.longitude, ((Device) other).longitude)) return false;
        if (!Intrinsics.areEqual(this.peripheralThingName, ((Device) other).peripheralThingName))
            return false;
        if (!Intrinsics.areEqual(this.peripheralDeviceName, ((Device) other).peripheralDeviceName))
            return false;
        if (!Intrinsics.areEqual(this.gatewayThingName, ((Device) other).gatewayThingName)) return false;
        if (!Intrinsics.areEqual(this.gatewayDeviceName, ((Device) other).gatewayDeviceName))
            return false;
        if (!Intrinsics.areEqual(this.userCredentialHash, ((Device) other).userCredentialHash))
            return false;
        if (!Intrinsics.areEqual(this.bleUserHash, ((Device) other).bleUserHash)) return false;
        if (this.createdAt != ((Device) other).createdAt) return false;
        return this.updateAt == ((Device) other).updateAt;
    }
}
