package app.accessory;

import java.util.concurrent.Callable;

public final class ThreeStringUpdateTask implements Callable {

  public final String id;

  public final String observeId;

  public final AccessoryDaoImpl dao;

  public ThreeStringUpdateTask(AccessoryDaoImpl dao, String id, String observeId) {
    this.dao = dao;
    this.id = id;
    this.observeId = observeId;
  }

  public final Object call() {
    n4.f_2 statement = this.dao.updateKeysStatement.a();
    String value = this.id;
    if (value == null) {
      statement.c0(1);
    } else {
      statement.m(1, value);
    }

    // observeId fills both placeholder 2 and placeholder 3, while id fills only placeholder 1.
    value = this.observeId;
    if (value == null) {
      statement.c0(2);
    } else {
      statement.m(2, value);
    }

    value = this.observeId;
    if (value == null) {
      statement.c0(3);
    } else {
      statement.m(3, value);
    }

    this.dao.database.c();

    try {
      statement.o();
      this.dao.database.q();
    } finally {
      // l() and c(statement) are in finally, so they run whether o() succeeds or throws.
      this.dao.database.l();
      this.dao.updateKeysStatement.c(statement);
    }

    return null;
  }
}
