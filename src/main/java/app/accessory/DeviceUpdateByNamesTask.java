/*
 * Runs the DAO's shared updateMacAddressStatement with two bound strings, inside a transaction,
 * and returns null.
 */
package app.accessory;

import java.util.concurrent.Callable;

public final class DeviceUpdateByNamesTask implements Callable {
  public final String sourcePeripheralName;

  public final String sourceGatewayName;

  public final AccessoryDaoImpl dao;

  public DeviceUpdateByNamesTask(AccessoryDaoImpl dao, String sourcePeripheralName, String sourceGatewayName) {
    this.dao = dao;
    this.sourcePeripheralName = sourcePeripheralName;
    this.sourceGatewayName = sourceGatewayName;
  }

  public final Object call() {
    androidx.sqlite.db.SupportSQLiteStatement statement = this.dao.updateMacAddressStatement.acquire();
    String value = this.sourcePeripheralName;
    if (value == null) {
      statement.bindNull(1);
    } else {
      // sourcePeripheralName always fills slot 1 and sourceGatewayName fills slot 2. Swapping the
      // constructor arguments swaps what the statement receives.
      statement.bindString(1, value);
    }

    value = this.sourceGatewayName;
    if (value == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value);
    }

    this.dao.database.beginTransaction();

    try {
      // The bound values stay attached to the borrowed statement until it is released in the
      // finally block below.
      statement.executeUpdateDelete();
      this.dao.database.setTransactionSuccessful();
    } finally {
      this.dao.database.endTransaction();
      // Releasing happens after endTransaction, so the shared statement is returned whether the
      // update committed or rolled back.
      this.dao.updateMacAddressStatement.release(statement);
    }

    return null;
  }
}
