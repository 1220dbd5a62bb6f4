package app.accessory;

/**
 * Deletes every row of the device table.
 */
public final class DeviceMacStatement extends j4.b0_2 {
    public DeviceMacStatement(j4.u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "DELETE FROM device";
    }
}
