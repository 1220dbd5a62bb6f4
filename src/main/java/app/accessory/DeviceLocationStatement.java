package app.accessory;

/**
 * Sets the thing name of the device with the given MAC address. Parameters: thing name, MAC address.
 */
public final class DeviceLocationStatement extends j4.b0_2 {
    public DeviceLocationStatement(j4.u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "UPDATE device SET thing_name = ? WHERE mac_address = ?";
    }
}
