/*
 * Binds one LocalWeekDaySchedule into an INSERT OR REPLACE on week_day_schedule, filling nine
 * placeholders.
 */
package app.accessory;

public final class WeekDayScheduleInsertionAdapter extends androidx.room.EntityInsertionAdapter<Object> {
  public WeekDayScheduleInsertionAdapter(final androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // An id of 0 becomes NULL through nullif. A row that hits a unique-key conflict replaces the
    // existing row.
    return "INSERT OR REPLACE INTO `week_day_schedule` (`id`,`thing_name`,`user_index`,`status`,`day_mask`,`start_hour`,`start_minute`,`end_hour`,`end_minute`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object entity) {
    // Any other entity type makes this cast throw.
    final LocalWeekDaySchedule value = (LocalWeekDaySchedule) entity;
    statement.bindLong(1, value.id);
    final String thingName = value.thingName;
    if (thingName == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, thingName);
    }
    // Slots 3 to 9 are numeric fields copied as they are, with no range checks on hours, minutes
    // or the day mask.
    statement.bindLong(3, value.userIndex);
    statement.bindLong(4, value.status);
    statement.bindLong(5, value.dayMask);
    statement.bindLong(6, value.startHour);
    statement.bindLong(7, value.startMinute);
    statement.bindLong(8, value.endHour);
    statement.bindLong(9, value.endMinute);
  }
}
