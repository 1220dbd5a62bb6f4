/*
 * Writes LocalAccess objects into the access table through Room's insertion adapter. createQuery
 * supplies an INSERT OR REPLACE over all seventeen columns. bind copies one entity's fields into
 * the positional parameters in that same column order, so adding or reordering a column means
 * changing both together. Nullable fields bind SQL NULL when they are absent.
 */
package app.accessory;

public final class AccessInsertAdapter extends androidx.room.EntityInsertionAdapter<Object> {
    public AccessInsertAdapter(androidx.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // An id of 0, which the short LocalAccess constructor sets, becomes NULL through nullif.
        // Any other id is written as is, and OR REPLACE then overwrites a conflicting row instead
        // of failing.
        return "INSERT OR REPLACE INTO `access` (`id`,`thing_name`,`type`,`index`,`is_enable`,`code`,`code_byte_array`,`schedule_type`,`week_days`,`from`,`to`,`schedule_from`,`schedule_to`,`name`,`name_len`,`created_at`,`notify_when_use`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // Only LocalAccess entities are accepted; anything else fails this cast with
        // ClassCastException.
        LocalAccess localAccess = (LocalAccess) entity;
        statement.bindLong(1, localAccess.id);
        String thingName = localAccess.thingName;
        if (thingName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, thingName);
        }
        statement.bindLong(3, localAccess.type);
        statement.bindLong(4, localAccess.index);
        // Stored as 1 or 0; findByThingName reads any nonzero value back as true.
        statement.bindLong(5, localAccess.isEnable ? 1L : 0L);
        String code = localAccess.code;
        if (code == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, code);
        }
        byte[] codeByteArray = localAccess.codeByteArray;
        if (codeByteArray == null) {
            statement.bindNull(7);
        } else {
            statement.bindBlob(7, codeByteArray);
        }
        String scheduleType = localAccess.scheduleType;
        if (scheduleType == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, scheduleType);
        }
        Integer weekDays = localAccess.weekDays;
        if (weekDays == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, weekDays.intValue());
        }
        Integer from = localAccess.from;
        if (from == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, from.intValue());
        }
        Integer to = localAccess.to;
        if (to == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, to.intValue());
        }
        Long scheduleFrom = localAccess.scheduleFrom;
        if (scheduleFrom == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, scheduleFrom.longValue());
        }
        Long scheduleTo = localAccess.scheduleTo;
        if (scheduleTo == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, scheduleTo.longValue());
        }
        String name = localAccess.name;
        if (name == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, name);
        }
        // nameLen and createdAt are primitives, so these two columns never receive NULL from this
        // adapter.
        statement.bindLong(15, localAccess.nameLen);
        statement.bindLong(16, localAccess.createdAt);
        Boolean notifyWhenUse = localAccess.notifyWhenUse;
        // Three states: null stays NULL in the column, true becomes 1 and false becomes 0.
        Integer notifyValue = notifyWhenUse == null ? null : Integer.valueOf(notifyWhenUse.booleanValue() ? 1 : 0);
        if (notifyValue == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, notifyValue.intValue());
        }
    }
}
