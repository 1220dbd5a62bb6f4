/*
 * Deletes every device row whose thing_name is in the given list, using a statement compiled for
 * exactly that many values. The delete runs in a single transaction.
 */
package app.accessory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteDevicesByThingNamesTask implements Callable {
   public final List thingNames;
   public final DeviceDaoImpl dao;

   public DeleteDevicesByThingNamesTask(DeviceDaoImpl dao, ArrayList thingNames) {
      this.dao = dao;
      this.thingNames = thingNames;
   }

   public final Object call() {
      StringBuilder builder = new StringBuilder();
      builder.append("DELETE FROM device WHERE thing_name IN (");
      // The placeholder count follows the list size. Two names produce "IN (?,?)", bound at slots
      // 1 and 2 in iteration order.
      androidx.room.util.StringUtil.appendPlaceholders(builder, this.thingNames.size());
      builder.append(")");
      androidx.sqlite.db.SupportSQLiteStatement statement = this.dao.database.compileStatement(builder.toString());
      Iterator iterator = this.thingNames.iterator();
      int index = 1;

      while(iterator.hasNext()) {
         String thingName = (String)iterator.next();
         if (thingName == null) {
            // Null names are bound as NULL, and NULL matches no row in the IN test.
            statement.bindNull(index);
         } else {
            statement.bindString(index, thingName);
         }

         ++index;
      }

      this.dao.database.beginTransaction();

      // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // change back.
      try {
         statement.executeUpdateDelete();
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
      }

      return null;
   }
}
