package app.accessory;

import java.util.List;
import java.util.concurrent.Callable;

public final class YearDayUpsertTask implements Callable {
  public final ScheduleUserDao dao;

  public final List passcodes;

  public YearDayUpsertTask(ScheduleUserDao dao, List passcodes) {
    this.dao = dao;
    this.passcodes = passcodes;
  }

  public final Object call() {
    this.dao.database.c();

    try {
      // The whole list is written between c() and l(). q() is reached only if every insert returns
      // normally.
      this.dao.yearDayScheduleInsertionAdapter.g(this.passcodes);
      this.dao.database.q();
    } finally {
      this.dao.database.l();
    }

    return dh.q_2.a;
  }
}
