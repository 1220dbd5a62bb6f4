package app.accessory;

/**
 * Sets the share flag and the user name of the device with the given MAC address. Parameters: flag, user name, MAC address.
 */
public final class DeviceOrderStatement extends j4.b0_2 {
    public DeviceOrderStatement(j4.u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "UPDATE device SET is_share = ?, user_name = ? WHERE mac_address = ?";
    }
}
