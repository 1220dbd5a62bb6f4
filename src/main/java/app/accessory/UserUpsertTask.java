/*
 * Inserts or replaces each LocalUser in the list as a single transaction, then returns dh.q_2.a.
 */
package app.accessory;

import java.util.List;
import java.util.concurrent.Callable;

public final class UserUpsertTask implements Callable {
   public final ScheduleUserDao dao;
   public final List option;

   public UserUpsertTask(ScheduleUserDao dao, List option) {
      this.dao = dao;
      this.option = option;
   }

   public final Object call() {
      this.dao.database.beginTransaction();

      try {
         // All rows are written inside one transaction, so a failure part way rolls back the rows
         // already inserted.
         this.dao.userInsertionAdapter.insert(this.option);
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
      }

      return dh.q_2.a;
   }
}
