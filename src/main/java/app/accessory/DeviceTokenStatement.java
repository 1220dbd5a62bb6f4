package app.accessory;

/**
 * Sets the permanent token of the device with the given MAC address. Parameters: token, MAC address.
 */
public final class DeviceTokenStatement extends j4.b0_2 {
    public DeviceTokenStatement(j4.u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "UPDATE device SET permanent_token = ? WHERE mac_address = ?";
    }
}
