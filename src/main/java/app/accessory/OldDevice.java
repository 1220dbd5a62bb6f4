/*
 * A plain, immutable holder for one old_device row. Its 21 fields are set once by the constructor.
 * equals and hashCode cover the same full field set, so it can serve as a set element or a map
 * key.
 */
package app.accessory;

import java.util.Objects;

/**
 * A row of old_device: a lock stored by the first schema version, kept so its keys can be moved
 * into the device table.
 */
public final class OldDevice {
    public final String macAddress;
    public final String displayName;
    public final String deviceName;
    public final String keyOne;
    public final String keyTwo;
    public final String oneOffToken;
    public final String token;
    public final boolean isOwnerToken;
    public final String tokenName;
    public final long createdAt;
    public final long updateAt;
    public final String adminCode;
    public final String permission;
    public final boolean isAutoUnlockOn;
    public final boolean isEnterNotify;
    public final boolean isExitNotify;
    /**
     * Boxed Doubles, so a missing position is null. They are compared with Objects.equals, under
     * which NaN equals NaN but 0.0 and -0.0 differ.
     */
    public final Double latitude;
    public final Double longitude;
    public final String sharedFromUser;
    public final String model;
    public final int displayIndex;

    public OldDevice(String macAddress, String displayName, String deviceName, String keyOne, String keyTwo, String oneOffToken, String token, boolean isOwnerToken, String tokenName, long createdAt, long updateAt, String adminCode, String permission, boolean isAutoUnlockOn, boolean isEnterNotify, boolean isExitNotify, Double latitude, Double longitude, String sharedFromUser, String model, int displayIndex) {
        this.macAddress = macAddress;
        this.displayName = displayName;
        this.deviceName = deviceName;
        this.keyOne = keyOne;
        this.keyTwo = keyTwo;
        this.oneOffToken = oneOffToken;
        this.token = token;
        this.isOwnerToken = isOwnerToken;
        this.tokenName = tokenName;
        this.createdAt = createdAt;
        this.updateAt = updateAt;
        this.adminCode = adminCode;
        this.permission = permission;
        this.isAutoUnlockOn = isAutoUnlockOn;
        this.isEnterNotify = isEnterNotify;
        this.isExitNotify = isExitNotify;
        this.latitude = latitude;
        this.longitude = longitude;
        this.sharedFromUser = sharedFromUser;
        this.model = model;
        this.displayIndex = displayIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OldDevice)) return false;
        OldDevice o = (OldDevice) other;
        // Two rows are equal only if all 21 fields match. The seven primitives are compared with
        // ==, and the fourteen reference fields go through Objects.equals, so two nulls count as
        // equal. For example, rows that differ only in keyTwo are unequal.
        return isOwnerToken == o.isOwnerToken && createdAt == o.createdAt && updateAt == o.updateAt
                && isAutoUnlockOn == o.isAutoUnlockOn && isEnterNotify == o.isEnterNotify
                && isExitNotify == o.isExitNotify && displayIndex == o.displayIndex
                && Objects.equals(macAddress, o.macAddress) && Objects.equals(displayName, o.displayName)
                && Objects.equals(deviceName, o.deviceName) && Objects.equals(keyOne, o.keyOne)
                && Objects.equals(keyTwo, o.keyTwo) && Objects.equals(oneOffToken, o.oneOffToken)
                && Objects.equals(token, o.token) && Objects.equals(tokenName, o.tokenName)
                && Objects.equals(adminCode, o.adminCode) && Objects.equals(permission, o.permission)
                && Objects.equals(latitude, o.latitude) && Objects.equals(longitude, o.longitude)
                && Objects.equals(sharedFromUser, o.sharedFromUser) && Objects.equals(model, o.model);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects always share a hash.
        // The primitives are boxed to pass into Objects.hash.
        return Objects.hash(macAddress, displayName, deviceName, keyOne, keyTwo, oneOffToken, token, isOwnerToken, tokenName, createdAt, updateAt, adminCode, permission, isAutoUnlockOn, isEnterNotify, isExitNotify, latitude, longitude, sharedFromUser, model, displayIndex);
    }

    @Override
    public String toString() {
        // Prints only five fields. The keys, tokens and admin code are left out of log and debug
        // output.
        return "OldDevice(macAddress=" + macAddress + ", displayName=" + displayName + ", deviceName=" + deviceName + ", model=" + model + ", displayIndex=" + displayIndex + ")";
    }
}
