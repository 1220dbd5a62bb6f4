/*
 * Binds one LocalYearDaySchedule into an INSERT OR REPLACE on year_day_schedule. An id of 0 is
 * stored as NULL through nullif.
 */
package app.accessory;

public final class YearDayScheduleInsertionAdapter extends androidx.room.EntityInsertionAdapter<Object> {
  public YearDayScheduleInsertionAdapter(final androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `year_day_schedule` (`id`,`thing_name`,`user_index`,`status`,`start`,`end`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  @Override
  public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object entity) {
    // The cast throws for any entity that is not a LocalYearDaySchedule.
    final LocalYearDaySchedule value = (LocalYearDaySchedule) entity;
    statement.bindLong(1, value.id);
    final String thingName = value.thingName;
    if (thingName == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, thingName);
    }
    statement.bindLong(3, value.userIndex);
    statement.bindLong(4, value.status);
    // start and end are bound as longs with no check that start comes before end.
    statement.bindLong(5, value.start);
    statement.bindLong(6, value.end);
  }
}
