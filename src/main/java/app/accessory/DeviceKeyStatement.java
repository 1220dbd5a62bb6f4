package app.accessory;

/**
 * Sets the second key of the device with the given MAC address. Parameters: key, MAC address.
 */
public final class DeviceKeyStatement extends j4.b0_2 {
    public DeviceKeyStatement(j4.u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "UPDATE device SET key_two = ? WHERE mac_address = ?";
    }
}
