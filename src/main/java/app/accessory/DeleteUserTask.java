/*
 * Removes all user rows for one thing name, using ScheduleUserDao's shared UserDeleteQuery inside
 * a transaction. It returns dh.q_2.a instead of null.
 */
package app.accessory;

import java.util.concurrent.Callable;

public final class DeleteUserTask implements Callable {
  public final String thingName;
  public final ScheduleUserDao dao;

  public DeleteUserTask(ScheduleUserDao dao, String thingName) {
    this.dao = dao;
    this.thingName = thingName;
  }

  public final Object call() {
    // UserDeleteQuery has one placeholder, so thingName fills slot 1.
    androidx.sqlite.db.SupportSQLiteStatement statement = this.dao.userDeleteQuery.acquire();
    String value = this.thingName;
    if (value == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value);
    }

    this.dao.database.beginTransaction();

    try {
      statement.executeUpdateDelete();
      this.dao.database.setTransactionSuccessful();
    } finally {
      this.dao.database.endTransaction();
      // The statement goes back to the shared query only after the transaction has ended,
      // including when the delete fails.
      this.dao.userDeleteQuery.release(statement);
    }

    return dh.q_2.a;
  }
}
