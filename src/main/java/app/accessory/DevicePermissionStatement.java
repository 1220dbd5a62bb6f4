package app.accessory;

/**
 * Sets the first key of the device with the given MAC address. Parameters: key, MAC address.
 */
public final class DevicePermissionStatement extends j4.b0_2 {
    public DevicePermissionStatement(j4.u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "UPDATE device SET key_one = ? WHERE mac_address = ?";
    }
}
