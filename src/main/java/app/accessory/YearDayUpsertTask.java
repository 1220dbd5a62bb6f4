/*
 * Inserts or replaces a list of year-day schedule rows as one transaction and returns dh.q_2.a.
 */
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
    this.dao.database.beginTransaction();

    try {
      // Items go through YearDayScheduleInsertionAdapter, so each must be a LocalYearDaySchedule.
      // A failure on any item rolls back the rows written before it.
      this.dao.yearDayScheduleInsertionAdapter.insert(this.passcodes);
      this.dao.database.setTransactionSuccessful();
    } finally {
      this.dao.database.endTransaction();
    }

    return dh.q_2.a;
  }
}
