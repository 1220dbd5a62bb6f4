package app.accessory;

/**
 * Sets the update time of the device with the given MAC address. Parameters: time, MAC address.
 */
public final class DeviceExpiryStatement extends j4.b0_2 {
    public DeviceExpiryStatement(j4.u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "UPDATE device SET update_at = ? WHERE mac_address = ?";
    }
}
