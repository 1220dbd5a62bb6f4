/*
 * Immutable record of one accessory's identity, naming, keys and sync state, with value-based
 * equals, hashCode and toString over all thirteen fields. The full constructor assigns every field
 * directly. The masked constructor lets a caller clear some fields or derive the broadcast name,
 * and always leaves id at 0 and ssid null. copy builds a new record that keeps every field except
 * id, for example to attach a stored id to a record that has none yet.
 */
package app.accessory;

import app.connection.ThingMappingKt;
import app.ble.codec.BleUtils;

public final class Accessory {

    public final int id;
    public final String bindThingName;
    public final String thingName;
    public final String deviceName;
    public final String activeMode;
    public final String model;
    public final String uuid;
    public final String macAddress;
    public final String keyOne;
    public final String keyTwo;
    public final String broadcastName;
    public final String ssid;
    public final Boolean syncing;

    /**
     * deviceName, activeMode, model, uuid, macAddress, keyOne, keyTwo and broadcastName are each
     * passed to qh.k_2.g with their own name before any field is set. bindThingName, thingName,
     * ssid and syncing are not, and equals and hashCode treat those four as possibly null.
     */
    public Accessory(int id, String bindThingName, String thingName, String deviceName, String activeMode, String model, String uuid, String macAddress, String keyOne, String keyTwo, String broadcastName, String ssid, Boolean syncing) {
        qh.k_2.g(deviceName, "deviceName");
        qh.k_2.g(activeMode, "activeMode");
        qh.k_2.g(model, "model");
        qh.k_2.g(uuid, "uuid");
        qh.k_2.g(macAddress, "macAddress");
        qh.k_2.g(keyOne, "keyOne");
        qh.k_2.g(keyTwo, "keyTwo");
        qh.k_2.g(broadcastName, "broadcastName");
        this.id = id;
        this.bindThingName = bindThingName;
        this.thingName = thingName;
        this.deviceName = deviceName;
        this.activeMode = activeMode;
        this.model = model;
        this.uuid = uuid;
        this.macAddress = macAddress;
        this.keyOne = keyOne;
        this.keyTwo = keyTwo;
        this.broadcastName = broadcastName;
        this.ssid = ssid;
        this.syncing = syncing;
    }

    /**
     * Each mask bit overrides one argument: 2 nulls bindThingName, 4 nulls thingName, 1024
     * replaces broadcastName with the derived default, and 4096 nulls syncing. For example mask
     * 1026 (1024|2) drops bindThingName and derives the broadcast name from model and MAC. Other
     * bits have no effect here.
     */
    public Accessory(String bindThingName, String thingName, String deviceName, String activeMode, String model, String uuid, String macAddress, String keyOne, String keyTwo, String broadcastName, Boolean syncing, int mask) {
        this(0,
                (mask & 2) != 0 ? null : bindThingName,
                (mask & 4) != 0 ? null : thingName,
                deviceName, activeMode, model, uuid, macAddress, keyOne, keyTwo,
                (mask & 1024) != 0 ? defaultBroadcastName(model, macAddress) : broadcastName,
                null,
                (mask & 4096) != 0 ? null : syncing);
    }

    // Plug or lock prefix followed by a suffix derived from the MAC address
    private static String defaultBroadcastName(String model, String macAddress) {
        // Any model that ThingMappingKt.isPlugModel does not accept gets the lock prefix, so an
        // unknown model is named as a lock.
        String prefix = ThingMappingKt.isPlugModel(model) ? "BT_Plug_" : "BT_Lock_";
        return prefix.concat(zh.q_2.g0(BleUtils.normalizeMac(macAddress)));
    }

    /**
     * The result differs from the argument only in id. Every other field is passed through
     * unchanged, not copied.
     */
    public static Accessory copy(Accessory accessory, int id) {
        return new Accessory(id, accessory.bindThingName, accessory.thingName, accessory.deviceName, accessory.activeMode, accessory.model, accessory.uuid, accessory.macAddress, accessory.keyOne, accessory.keyTwo, accessory.broadcastName, accessory.ssid, accessory.syncing);
    }

    public final String getThingName() {
        return this.thingName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Accessory)) {
            return false;
        }
        Accessory accessory = (Accessory) obj;
        // id is compared with == first, then the other twelve fields through qh.k_2.b in
        // declaration order, so two records with the same content but different ids are unequal.
        return this.id == accessory.id && qh.k_2.b(this.bindThingName, accessory.bindThingName) && qh.k_2.b(this.thingName, accessory.thingName) && qh.k_2.b(this.deviceName, accessory.deviceName) && qh.k_2.b(this.activeMode, accessory.activeMode) && qh.k_2.b(this.model, accessory.model) && qh.k_2.b(this.uuid, accessory.uuid) && qh.k_2.b(this.macAddress, accessory.macAddress) && qh.k_2.b(this.keyOne, accessory.keyOne) && qh.k_2.b(this.keyTwo, accessory.keyTwo) && qh.k_2.b(this.broadcastName, accessory.broadcastName) && qh.k_2.b(this.ssid, accessory.ssid) && qh.k_2.b(this.syncing, accessory.syncing);
    }

    public int hashCode() {
        // Builds a 31-multiplier polynomial over the fields in the same order as equals. The eight
        // fields that go through the constructor check are folded in by nested b4.r_2.a calls,
        // innermost being deviceName. Nullable fields contribute 0 when null.
        int idHash = Integer.hashCode(this.id) * 31;
        String bind = this.bindThingName;
        int syncingHash = 0;
        int bindHash = (idHash + (bind != null ? bind.hashCode() : 0)) * 31;
        String thing = this.thingName;
        int fieldsHash = b4.r_2.a(this.broadcastName, b4.r_2.a(this.keyTwo, b4.r_2.a(this.keyOne, b4.r_2.a(this.macAddress, b4.r_2.a(this.uuid, b4.r_2.a(this.model, b4.r_2.a(this.activeMode, b4.r_2.a(this.deviceName, (bindHash + (thing != null ? thing.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
        String ssidValue = this.ssid;
        int ssidHash = (fieldsHash + (ssidValue != null ? ssidValue.hashCode() : 0)) * 31;
        Boolean syncingValue = this.syncing;
        if (syncingValue != null) {
            syncingHash = syncingValue.hashCode();
        }
        // syncingHash stays 0 when syncing is null, matching the null handling of the other
        // nullable fields.
        return ssidHash + syncingHash;
    }

    public String toString() {
        return "Accessory(id=" + this.id + ", bindThingName=" + this.bindThingName + ", thingName=" + this.thingName + ", deviceName=" + this.deviceName + ", activeMode=" + this.activeMode + ", model=" + this.model + ", uuid=" + this.uuid + ", macAddress=" + this.macAddress + ", keyOne=" + this.keyOne + ", keyTwo=" + this.keyTwo + ", broadcastName=" + this.broadcastName + ", ssid=" + this.ssid + ", syncing=" + this.syncing + ')';
    }
}
