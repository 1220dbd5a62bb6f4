package app.accessory;

/**
 * Removes every access entry of one device. The only parameter is the thing name.
 */
public final class AccessDeleteByThing extends j4.b0_2 {
    public AccessDeleteByThing(j4.u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "DELETE FROM access WHERE `thing_name` = ?";
    }
}
