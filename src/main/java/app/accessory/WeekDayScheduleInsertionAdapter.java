package app.accessory;

public final class WeekDayScheduleInsertionAdapter extends j4.i_2 {
  public WeekDayScheduleInsertionAdapter(final j4.u_2 __db) {
    super(__db, 1);
  }

  @Override
  public String b() {
    // As with users, id 0 is written as NULL by nullif, and a clashing row is replaced rather than
    // raising a conflict.
    return "INSERT OR REPLACE INTO `week_day_schedule` (`id`,`thing_name`,`user_index`,`status`,`day_mask`,`start_hour`,`start_minute`,`end_hour`,`end_minute`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
  }

  @Override
  public void d(final n4.f_2 statement, final Object entity) {
    final LocalWeekDaySchedule value = (LocalWeekDaySchedule) entity;
    // Bind positions 1 to 9 follow the column list in b() and must change with it.
    statement.B(1, value.id);
    final String thingName = value.thingName;
    if (thingName == null) {
      statement.c0(2);
    } else {
      statement.m(2, thingName);
    }
    statement.B(3, value.userIndex);
    statement.B(4, value.status);
    statement.B(5, value.dayMask);
    statement.B(6, value.startHour);
    statement.B(7, value.startMinute);
    statement.B(8, value.endHour);
    statement.B(9, value.endMinute);
  }
}
