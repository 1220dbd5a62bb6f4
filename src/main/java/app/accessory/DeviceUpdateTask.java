/*
 * Runs the DAO's shared updateSsidStatement with two strings in one transaction. targetName is
 * bound at slot 1 and targetMac at slot 2.
 */
package app.accessory;

import java.util.concurrent.Callable;

public final class DeviceUpdateTask implements Callable {
  public final String targetName;

  public final String targetMac;

  public final AccessoryDaoImpl dao;

  public DeviceUpdateTask(AccessoryDaoImpl dao, String targetName, String targetMac) {
    this.dao = dao;
    this.targetName = targetName;
    this.targetMac = targetMac;
  }

  public final Object call() {
    androidx.sqlite.db.SupportSQLiteStatement statement = this.dao.updateSsidStatement.acquire();
    String value = this.targetName;
    // Either value may be null; a null is bound as SQL NULL rather than skipped, so the slot count
    // never changes.
    if (value == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value);
    }

    value = this.targetMac;
    if (value == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value);
    }

    this.dao.database.beginTransaction();

    try {
      statement.executeUpdateDelete();
      // Only reached when the update succeeds. Otherwise endTransaction rolls the change back.
      this.dao.database.setTransactionSuccessful();
    } finally {
      this.dao.database.endTransaction();
      // The statement is borrowed from the DAO, so it must be released on every path for later
      // tasks to reuse it.
      this.dao.updateSsidStatement.release(statement);
    }

    return null;
  }
}
