package app.accessory;

/**
 * Sets the syncing flag of the device with the given MAC address. Parameters: flag, MAC address.
 */
public final class DeviceSyncStatement extends j4.b0_2 {
    public DeviceSyncStatement(j4.u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "UPDATE device SET syncing = ? WHERE mac_address = ?";
    }
}
