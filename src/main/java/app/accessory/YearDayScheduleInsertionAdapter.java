package app.accessory;

public final class YearDayScheduleInsertionAdapter extends j4.i_2 {
  public YearDayScheduleInsertionAdapter(final j4.u_2 __db) {
    super(__db, 1);
  }

  @Override
  public String b() {
    // id 0 becomes NULL through nullif, and a clashing row is replaced.
    return "INSERT OR REPLACE INTO `year_day_schedule` (`id`,`thing_name`,`user_index`,`status`,`start`,`end`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  @Override
  public void d(final n4.f_2 statement, final Object entity) {
    final LocalYearDaySchedule value = (LocalYearDaySchedule) entity;
    // Positions 1 to 6 follow the column order in b().
    statement.B(1, value.id);
    final String thingName = value.thingName;
    if (thingName == null) {
      statement.c0(2);
    } else {
      statement.m(2, thingName);
    }
    statement.B(3, value.userIndex);
    statement.B(4, value.status);
    statement.B(5, value.start);
    statement.B(6, value.end);
  }
}
