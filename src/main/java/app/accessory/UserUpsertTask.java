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
      this.dao.database.c();

      try {
         // The whole list is written between c() and l(). q() is reached only if every insert
         // returns normally.
         this.dao.userInsertionAdapter.g(this.option);
         this.dao.database.q();
      } finally {
         this.dao.database.l();
      }

      return dh.q_2.a;
   }
}
