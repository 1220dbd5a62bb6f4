package app.accessory;

public final class UserInsertionAdapter extends j4.i_2 {
  public UserInsertionAdapter(final j4.u_2 __db) {
    super(__db, 1);
  }

  @Override
  public String b() {
    // An id of 0 goes in as NULL through nullif, so 0 means "no id yet". Under INSERT OR REPLACE,
    // a row that clashes with an existing one replaces it instead of failing.
    return "INSERT OR REPLACE INTO `user` (`id`,`thing_name`,`is_matter`,`user_index`,`name`,`user_status`,`user_type`,`credential_rule`,`week_day_schedule_list_count`,`year_day_schedule_list_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void d(final n4.f_2 statement, final Object entity) {
    final LocalUser value = (LocalUser) entity;
    statement.B(1, value.id);
    final String thingName = value.thingName;
    if (thingName == null) {
      statement.c0(2);
    } else {
      statement.m(2, thingName);
    }
    // isMatter is stored as 1 or 0.
    statement.B(3, value.isMatter ? 1L : 0L);
    statement.B(4, value.userIndex);
    final String name = value.name;
    if (name == null) {
      statement.c0(5);
    } else {
      statement.m(5, name);
    }
    statement.B(6, value.userStatus);
    statement.B(7, value.userType);
    statement.B(8, value.credentialRule);
    statement.B(9, value.weekDayScheduleListCount);
    statement.B(10, value.yearDayScheduleListCount);
  }
}
