package app.accessory;

/**
 * Sets the user name of the device with the given MAC address. Parameters: user name, MAC address.
 */
public final class DeviceUserNameStatement extends j4.b0_2 {
    public DeviceUserNameStatement(j4.u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "UPDATE device SET user_name = ? WHERE mac_address = ?";
    }
}
