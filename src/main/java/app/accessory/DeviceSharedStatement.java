package app.accessory;

/**
 * Sets device name, thing name and broadcast name of the device with the given MAC address, in that parameter order, the MAC address last.
 */
public final class DeviceSharedStatement extends j4.b0_2 {
    public DeviceSharedStatement(j4.u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "UPDATE device SET device_name = ?, thing_name = ?, broadcast_name = ? WHERE mac_address = ?";
    }
}
