package app.accessory;

/**
 * Sets the display name of the device with the given MAC address. Parameters: display name, MAC address.
 */
public final class DeviceRenameStatement extends j4.b0_2 {
    public DeviceRenameStatement(j4.u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "UPDATE device SET display_name = ? WHERE mac_address = ?";
    }
}
