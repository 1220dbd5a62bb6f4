package app.accessory;

/**
 * Sets the active mode of the device with the given MAC address. Parameters: mode, MAC address.
 */
public final class DeviceUuidStatement extends j4.b0_2 {
    public DeviceUuidStatement(j4.u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "UPDATE device SET active_mode = ? WHERE mac_address = ?";
    }
}
