package app.accessory;

/**
 * Sets the admin code of the device with the given MAC address. Parameters: admin code, MAC address.
 */
public final class DeviceNoteStatement extends j4.b0_2 {
    public DeviceNoteStatement(j4.u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "UPDATE device SET admin_code = ? WHERE mac_address = ?";
    }
}
