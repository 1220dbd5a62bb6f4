package app.accessory;

/**
 * Deletes the device with the given MAC address.
 */
public final class DeviceThingNameStatement extends j4.b0_2 {
    public DeviceThingNameStatement(j4.u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "DELETE FROM device WHERE mac_address = ?";
    }
}
