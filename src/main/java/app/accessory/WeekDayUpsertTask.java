/*
 * Inserts or replaces a list of week-day schedule rows as one transaction and returns dh.q_2.a.
 */
package app.accessory;

import java.util.List;
import java.util.concurrent.Callable;

public final class WeekDayUpsertTask implements Callable {
   public final List logs;
   public final ScheduleUserDao dao;

   public WeekDayUpsertTask(ScheduleUserDao dao, List logs) {
      this.dao = dao;
      this.logs = logs;
   }

   public final Object call() {
      this.dao.database.beginTransaction();

      try {
         // Each item is bound by WeekDayScheduleInsertionAdapter, so each must be a
         // LocalWeekDaySchedule. An error part way rolls back the whole batch.
         this.dao.weekDayScheduleInsertionAdapter.insert(this.logs);
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
      }

      return dh.q_2.a;
   }
}
