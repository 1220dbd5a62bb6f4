package app.accessory;

/**
 * Binds one LocalAccess into the statement below. Placeholder positions 1 to 17 must follow the
 * column list order exactly.
 */
public final class AccessInsertAdapter extends j4.i_2 {
    public AccessInsertAdapter(j4.u_2 db) {
        super(db, 1);
    }

    @Override
    public final String b() {
        // nullif turns an id of 0 into NULL, so entries from the short LocalAccess constructor are
        // not written under id 0. OR REPLACE overwrites any row whose unique key collides.
        // `index`, `from` and `to` are quoted because they are SQL keywords.
        return "INSERT OR REPLACE INTO `access` (`id`,`thing_name`,`type`,`index`,`is_enable`,`code`,`code_byte_array`,`schedule_type`,`week_days`,`from`,`to`,`schedule_from`,`schedule_to`,`name`,`name_len`,`created_at`,`notify_when_use`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(n4.f_2 statement, Object entity) {
        LocalAccess localAccess = (LocalAccess) entity;
        // The id is bound as given, including 0; the SQL does the 0-to-NULL mapping.
        statement.B(1, localAccess.id);
        String thingName = localAccess.thingName;
        if (thingName == null) {
            statement.c0(2);
        } else {
            statement.m(2, thingName);
        }
        statement.B(3, localAccess.type);
        statement.B(4, localAccess.index);
        // Stored as 1 or 0.
        statement.B(5, localAccess.isEnable ? 1L : 0L);
        String code = localAccess.code;
        if (code == null) {
            statement.c0(6);
        } else {
            statement.m(6, code);
        }
        byte[] codeByteArray = localAccess.codeByteArray;
        if (codeByteArray == null) {
            statement.c0(7);
        } else {
            statement.I(7, codeByteArray);
        }
        String scheduleType = localAccess.scheduleType;
        if (scheduleType == null) {
            statement.c0(8);
        } else {
            statement.m(8, scheduleType);
        }
        Integer weekDays = localAccess.weekDays;
        if (weekDays == null) {
            statement.c0(9);
        } else {
            statement.B(9, weekDays.intValue());
        }
        Integer from = localAccess.from;
        if (from == null) {
            statement.c0(10);
        } else {
            statement.B(10, from.intValue());
        }
        Integer to = localAccess.to;
        if (to == null) {
            statement.c0(11);
        } else {
            statement.B(11, to.intValue());
        }
        Long scheduleFrom = localAccess.scheduleFrom;
        if (scheduleFrom == null) {
            statement.c0(12);
        } else {
            statement.B(12, scheduleFrom.longValue());
        }
        Long scheduleTo = localAccess.scheduleTo;
        if (scheduleTo == null) {
            statement.c0(13);
        } else {
            statement.B(13, scheduleTo.longValue());
        }
        String name = localAccess.name;
        if (name == null) {
            statement.c0(14);
        } else {
            statement.m(14, name);
        }
        statement.B(15, localAccess.nameLen);
        statement.B(16, localAccess.createdAt);
        Boolean notifyWhenUse = localAccess.notifyWhenUse;
        // null stays NULL so the column keeps its third state; true and false become 1 and 0.
        Integer notifyValue = notifyWhenUse == null ? null : Integer.valueOf(notifyWhenUse.booleanValue() ? 1 : 0);
        if (notifyValue == null) {
            statement.c0(17);
        } else {
            statement.B(17, notifyValue.intValue());
        }
    }
}
