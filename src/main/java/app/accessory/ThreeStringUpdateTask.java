/*
 * Runs the DAO's shared updateKeysStatement with three bound values in one transaction. The first
 * value is id and the other two are both observeId.
 */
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
    androidx.sqlite.db.SupportSQLiteStatement statement = this.dao.updateKeysStatement.acquire();
    String value = this.id;
    if (value == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value);
    }

    value = this.observeId;
    if (value == null) {
      statement.bindNull(2);
    } else {
      // observeId fills slot 2 and, in the next step, slot 3 too. A null observeId makes both
      // slots NULL.
      statement.bindString(2, value);
    }

    value = this.observeId;
    if (value == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value);
    }

    this.dao.database.beginTransaction();

    try {
      statement.executeUpdateDelete();
      this.dao.database.setTransactionSuccessful();
    } finally {
      this.dao.database.endTransaction();
      // The borrowed statement goes back to the DAO after the transaction ends, on both the
      // success and failure paths.
      this.dao.updateKeysStatement.release(statement);
    }

    return null;
  }
}
