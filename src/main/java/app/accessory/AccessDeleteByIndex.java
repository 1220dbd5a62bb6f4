package app.accessory;

/**
 * Removes the one entry matching device, index and type together. Parameters bind in that order.
 */
public final class AccessDeleteByIndex extends j4.b0_2 {
    public AccessDeleteByIndex(j4.u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "DELETE FROM access WHERE thing_name = ? AND `index` = ? AND `type` = ?";
    }
}
