/*
 * Deletes rows that match one string through the DAO's shared deleteByBindThingNameStatement,
 * running the delete inside a database transaction and returning null.
 */
package app.accessory;

import java.util.concurrent.Callable;

public final class DeleteByNameTask implements Callable {
   public final String id;
   public final AccessoryDaoImpl dao;

   public DeleteByNameTask(AccessoryDaoImpl dao, String id) {
      this.dao = dao;
      this.id = id;
   }

   public final Object call() {
      // The compiled statement is borrowed from the DAO and is shared by every caller. It has to
      // be handed back in the finally block, whether or not the delete succeeds.
      androidx.sqlite.db.SupportSQLiteStatement statement = this.dao.deleteByBindThingNameStatement.acquire();
      String value = this.id;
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
         // endTransaction commits only when setTransactionSuccessful has run. If
         // executeUpdateDelete threw, the delete is rolled back and the statement is still
         // released.
         this.dao.database.endTransaction();
         this.dao.deleteByBindThingNameStatement.release(statement);
      }

      return null;
   }
}
