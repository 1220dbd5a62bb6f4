/*
 * Binds one LocalUser into an INSERT OR REPLACE on the user table, filling 10 placeholders in
 * column order.
 */
package app.accessory;

public final class UserInsertionAdapter extends androidx.room.EntityInsertionAdapter<Object> {
  public UserInsertionAdapter(final androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) stores NULL where the id is 0. With INSERT OR REPLACE, a row that conflicts on
    // a unique key is replaced rather than rejected.
    return "INSERT OR REPLACE INTO `user` (`id`,`thing_name`,`is_matter`,`user_index`,`name`,`user_status`,`user_type`,`credential_rule`,`week_day_schedule_list_count`,`year_day_schedule_list_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object entity) {
    // A non-LocalUser entity makes this cast throw ClassCastException.
    final LocalUser value = (LocalUser) entity;
    statement.bindLong(1, value.id);
    final String thingName = value.thingName;
    if (thingName == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, thingName);
    }
    // is_matter is stored as 1 or 0.
    statement.bindLong(3, value.isMatter ? 1L : 0L);
    statement.bindLong(4, value.userIndex);
    final String name = value.name;
    if (name == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, name);
    }
    // Slots 6 to 10 are integers bound with no null handling, so they always receive a number.
    statement.bindLong(6, value.userStatus);
    statement.bindLong(7, value.userType);
    statement.bindLong(8, value.credentialRule);
    statement.bindLong(9, value.weekDayScheduleListCount);
    statement.bindLong(10, value.yearDayScheduleListCount);
  }
}
