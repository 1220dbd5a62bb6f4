/*
 * Writes one Accessory through the DAO's __updateAdapterOfAccessory inside a transaction and
 * returns null.
 */
package app.accessory;

import java.util.concurrent.Callable;

public final class ThingInsertTask implements Callable {
  public final AccessoryDaoImpl dao;

  public final Accessory things;

  public ThingInsertTask(AccessoryDaoImpl dao, Accessory things) {
    this.dao = dao;
    this.things = things;
  }

  public final Object call() {
    this.dao.database.beginTransaction();

    try {
      // If handle throws, the transaction is ended without being marked successful, so nothing is
      // committed.
      this.dao.__updateAdapterOfAccessory.handle(this.things);
      this.dao.database.setTransactionSuccessful();
    } finally {
      this.dao.database.endTransaction();
    }

    return null;
  }
}
