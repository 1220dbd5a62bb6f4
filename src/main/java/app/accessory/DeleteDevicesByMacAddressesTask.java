/*
 * Deletes every device row whose mac_address appears in the given list. The SQL is built with one
 * placeholder per list entry, and the delete runs inside a transaction.
 */
package app.accessory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteDevicesByMacAddressesTask implements Callable {
   public final List macAddresses;
   public final DeviceDaoImpl dao;

   public DeleteDevicesByMacAddressesTask(DeviceDaoImpl dao, ArrayList macAddresses) {
      this.dao = dao;
      this.macAddresses = macAddresses;
   }

   public final Object call() {
      StringBuilder builder = new StringBuilder();
      builder.append("DELETE FROM device WHERE mac_address IN (");
      // One placeholder is added per address. For example, three addresses give "DELETE FROM
      // device WHERE mac_address IN (?,?,?)". An empty list leaves "IN ()", which SQLite accepts
      // and which matches no rows.
      androidx.room.util.StringUtil.appendPlaceholders(builder, this.macAddresses.size());
      builder.append(")");
      androidx.sqlite.db.SupportSQLiteStatement statement = this.dao.database.compileStatement(builder.toString());
      Iterator iterator = this.macAddresses.iterator();
      // SQLite parameter slots start at 1, so the n-th address goes into slot n.
      int index = 1;

      while(iterator.hasNext()) {
         String macAddress = (String)iterator.next();
         if (macAddress == null) {
            // A null entry is bound as NULL. NULL never compares equal in an IN list, so that
            // entry removes nothing.
            statement.bindNull(index);
         } else {
            statement.bindString(index, macAddress);
         }

         ++index;
      }

      // The statement is fully bound before the transaction starts. Only the delete itself runs
      // inside it, and a failure rolls it back.
      this.dao.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
      }

      return null;
   }
}
