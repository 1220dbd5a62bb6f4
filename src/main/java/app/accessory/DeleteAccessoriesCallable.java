/*
 * Deletes the accessory rows whose bind_thing_name is in a given list. The IN clause is built at
 * call time with one placeholder per name, and the delete runs inside a transaction.
 */
package app.accessory;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteAccessoriesCallable implements Callable {
    public final List bindThingNames;
    public final AccessoryDaoImpl dao;

    public DeleteAccessoriesCallable(AccessoryDaoImpl accessoryDaoImpl, List list) {
        this.dao = accessoryDaoImpl;
        this.bindThingNames = list;
    }

    @Override
    public final Object call() {
        StringBuilder builder = new StringBuilder("DELETE FROM accessory WHERE bind_thing_name IN (");
        List list = this.bindThingNames;
        // The placeholder count equals the list size; for three names the SQL ends in IN (?,?,?).
        androidx.room.util.StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        androidx.sqlite.db.SupportSQLiteStatement statement = this.dao.database.compileStatement(builder.toString());
        Iterator iterator = list.iterator();
        // Parameters are 1-based and are bound in the list's iteration order.
        int argIndex = 1;
        while (iterator.hasNext()) {
            String thingName = (String) iterator.next();
            // A null name binds NULL, which never compares equal inside IN, so it removes no row.
            if (thingName == null) {
                statement.bindNull(argIndex);
            } else {
                statement.bindString(argIndex, thingName);
            }
            argIndex++;
        }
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
