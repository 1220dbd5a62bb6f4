package app.accessory;

/**
 * Deletes the device with the given thing name.
 */
public final class DeviceBleHashStatement extends j4.b0_2 {
    public DeviceBleHashStatement(j4.u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "DELETE FROM device WHERE thing_name = ?";
    }
}
