package app.accessory;

/**
 * Sets code on the row matching thing_name and index. Parameters bind in the order code,
 * thing_name, index.
 */
public final class AccessCodeUpdate extends j4.b0_2 {
    public AccessCodeUpdate(j4.u_2 db) {
        super(db);
    }

    @Override
    public final String b() {
        return "UPDATE access SET code = ? WHERE thing_name = ? AND `index` = ?";
    }
}
