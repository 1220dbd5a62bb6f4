package app.accessory;

/**
 * Sets the device name of the device with the given MAC address. Parameters: device name, MAC address.
 */
public final class DeviceGatewayStatement extends j4.b0_2 {
    public DeviceGatewayStatement(j4.u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "UPDATE device SET device_name = ? WHERE mac_address = ?";
    }
}
