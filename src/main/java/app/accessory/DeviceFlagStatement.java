package app.accessory;

/**
 * Sets the auto-unlock flag of the device with the given MAC address. Parameters: flag, MAC address.
 */
public final class DeviceFlagStatement extends j4.b0_2 {
    public DeviceFlagStatement(j4.u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "UPDATE device SET is_auto_unlock_on = ? WHERE mac_address = ?";
    }
}
