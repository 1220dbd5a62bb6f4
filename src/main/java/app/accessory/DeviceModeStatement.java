package app.accessory;

/**
 * Sets the gateway token of the device with the given MAC address. Parameters: token, MAC address.
 */
public final class DeviceModeStatement extends j4.b0_2 {
    public DeviceModeStatement(j4.u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "UPDATE device SET gateway_token = ? WHERE mac_address = ?";
    }
}
