/*
 * Inserts a list of LocalAccess rows through the insertAdapter in one transaction, so if any
 * insert throws, none of the list is committed.
 */
package app.accessory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertAccessListCallable implements Callable {
    public final List accessList;
    public final LocalAccessDaoImpl dao;

    public InsertAccessListCallable(LocalAccessDaoImpl localAccessDaoImpl, ArrayList arrayList) {
        this.dao = localAccessDaoImpl;
        this.accessList = arrayList;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // This uses the same INSERT OR REPLACE as single inserts, so entries with id 0 get new
            // rows and the others overwrite by id.
            this.dao.insertAdapter.insert(this.accessList);
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
        }
        return null;
    }
}
