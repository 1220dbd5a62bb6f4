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
    // A null thingName binds NULL, and "thing_name = NULL" matches nothing, so no user is deleted.
    n4.f_2 statement = this.dao.userDeleteQuery.a();
    String value = this.thingName;
    if (value == null) {
      statement.c0(1);
    } else {
      statement.m(1, value);
    }

    this.dao.database.c();

    try {
      statement.o();
      this.dao.database.q();
    } finally {
      // l() and c(statement) run in finally even if o() throws.
      this.dao.database.l();
      this.dao.userDeleteQuery.c(statement);
    }

    return dh.q_2.a;
  }
}
