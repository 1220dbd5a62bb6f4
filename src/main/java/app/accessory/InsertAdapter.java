/*
 * Gives Room's insertion adapter its INSERT OR REPLACE SQL and binds an Accessory's thirteen
 * fields to it in column order. AccessoryDaoImpl.insert acquires the compiled statement, calls
 * bind, executes it and releases it. The parameter positions in bind must stay in step with the
 * column list in createQuery.
 */
package app.accessory;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts or replaces an accessory row; an id of 0 lets SQLite assign a new one.
 */
public final class InsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {

    @Override
    public String createQuery() {
        // Under OR REPLACE, a new row that collides with an existing row on a uniqueness
        // constraint makes SQLite delete that row first. Inserting a nonzero id that already
        // exists therefore overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `accessory` (`id`,`bind_thing_name`,`thing_name`,"
                + "`device_name`,`active_mode`,`model`,`uuid`,`mac_address`,"
                + "`key_one`,`key_two`,`broadcast_name`,`ssid`,`syncing`) "
                + "VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }


    public InsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object obj) {
        // 1) id
        Accessory ent = (Accessory) obj ;
        // The id is widened to long for binding. A nonzero id passes through nullif unchanged.
        stmt.bindLong(1, (long) ent.id);

        // ---------- bind_thing_name ----------
        if (ent.bindThingName == null) {
            // An absent text field binds NULL, not an empty string, and the DAO's reads turn SQL
            // NULL back into a Java null.
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, ent.bindThingName);
        }

        // ---------- thing_name ----------
        if (ent.thingName == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, ent.thingName);
        }

        // ---------- device_name ----------
        if (ent.deviceName == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, ent.deviceName);
        }

        // ---------- active_mode ----------
        if (ent.activeMode == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, ent.activeMode);
        }

        // ---------- model ----------
        if (ent.model == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, ent.model);
        }

        // ---------- uuid ----------
        if (ent.uuid == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, ent.uuid);
        }

        // ---------- mac_address ----------
        if (ent.macAddress == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, ent.macAddress);
        }

        // ---------- key_one ----------
        if (ent.keyOne == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, ent.keyOne);
        }

        // ---------- key_two ----------
        if (ent.keyTwo == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, ent.keyTwo);
        }

        // ---------- broadcast_name ----------
        if (ent.broadcastName == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, ent.broadcastName);
        }

        // ---------- ssid ----------
        if (ent.ssid == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, ent.ssid);
        }

        // ---------- syncing (Boolean → Int) ----------
        Integer syncingInt = ( ent.syncing == null)
                ? null
                : Integer.valueOf(ent.syncing ? 1 : 0);

        // Bind NULL, or the value as 1/0
        if (syncingInt == null) {
            stmt.bindNull(13);
        } else {
            // true is stored as 1 and false as 0, and null was bound as NULL above. The reads map
            // any nonzero value back to true, so all three states survive a round trip.
            stmt.bindLong(13, syncingInt);
        }
    }
}
