/*
 * Gives Room's update adapter an UPDATE that rewrites all thirteen columns of the row whose id
 * matches the entity's id. bind puts the id in twice: once as the new id value and once in the
 * WHERE clause. AccessoryDaoImpl.replace passes entities to it through handle inside a
 * transaction. An id with no matching row changes zero rows and raises nothing.
 */
package app.accessory;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Updates every column of an accessory row, matched by its id.
 */
public final class UpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {

    @Override
    public String createQuery() {
        // With OR ABORT, if the new values break a constraint, SQLite undoes this statement's
        // changes and reports an error, which surfaces as an exception. replace then skips
        // setTransactionSuccessful and rolls back.
        return "UPDATE OR ABORT `accessory` SET"
                + " `id` = ?,"
                + "`bind_thing_name` = ?,"
                + "`thing_name` = ?,"
                + "`device_name` = ?,"
                + "`active_mode` = ?,"
                + "`model` = ?,"
                + "`uuid` = ?,"
                + "`mac_address` = ?,"
                + "`key_one` = ?,"
                + "`key_two` = ?,"
                + "`broadcast_name` = ?,"
                + "`ssid` = ?,"
                + "`syncing` = ? "
                + "WHERE `id` = ?";
    }

    public UpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object obj) {
// 1) id (as first parameter for the row itself)
        Accessory ent = (Accessory) obj ;
        // Position 1 sets id to the value it is matched on, so this update never moves a row to a
        // different id.
        stmt.bindLong(1, (long) ent.id);

        // 2) bind_thing_name

        if (ent.bindThingName == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, ent.bindThingName);
        }

        // 3) thing_name
        if (ent.thingName == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, ent.thingName);
        }

        // 4) device_name
        if (ent.deviceName == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, ent.deviceName);
        }

        // 5) active_mode
        if (ent.activeMode == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, ent.activeMode);
        }

        // 6) model
        if (ent.model == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, ent.model);
        }

        // 7) uuid
        if (ent.uuid == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, ent.uuid);
        }

        // 8) mac_address
        if (ent.macAddress == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, ent.macAddress);
        }

        // 9) key_one
        if (ent.keyOne == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, ent.keyOne);
        }

        // 10) key_two
        if (ent.keyTwo == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, ent.keyTwo);
        }

        // 11) broadcast_name
        if (ent.broadcastName == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, ent.broadcastName);
        }

        // 12) ssid
        if (ent.ssid == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, ent.ssid);
        }

        // 13) syncing (Boolean → Integer)
        //    We first convert the nullable Boolean to a nullable Integer:
        Integer syncingInt = (ent.syncing == null)
                ? null
                : (ent.syncing ? 1 : 0);
        //    Now bind it (nullable Integer ⇒ if null, call bindNull; otherwise bindLong)
        if (syncingInt == null) {
            stmt.bindNull(13);
        } else {
            // syncing is stored as 1 for true, 0 for false and NULL for null, the same as in the
            // insert adapter. The next bind puts the id into position 14, the WHERE parameter.
            stmt.bindLong(13, syncingInt);
        }

        // 14) WHERE `id` = ? (bind id again for the WHERE clause)
        stmt.bindLong(14, (long) ent.id);
    }
}
