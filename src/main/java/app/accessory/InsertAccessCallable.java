/*
 * Inserts one LocalAccess through the DAO's insertAdapter inside a transaction, committing only if
 * the insert returns without throwing.
 */
package app.accessory;

import java.util.concurrent.Callable;

public final class InsertAccessCallable implements Callable {
    public final LocalAccess access;
    public final LocalAccessDaoImpl dao;

    public InsertAccessCallable(LocalAccessDaoImpl localAccessDaoImpl, LocalAccess localAccess) {
        this.dao = localAccessDaoImpl;
        this.access = localAccess;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // The adapter's INSERT OR REPLACE lets an entity with an existing nonzero id overwrite
            // that row.
            this.dao.insertAdapter.insert(this.access);
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
        }
        return null;
    }
}
