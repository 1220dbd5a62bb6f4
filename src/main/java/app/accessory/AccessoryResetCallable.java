package app.accessory;

import java.util.concurrent.Callable;

/**
 * Executes the DAO's delete-without-thing-name statement, in the same order of steps as
 * AccessoryCleanupCallable.
 */
public final class AccessoryResetCallable implements Callable {
    public final AccessoryDaoImpl dao;

    public AccessoryResetCallable(AccessoryDaoImpl accessoryDaoImpl) {
        this.dao = accessoryDaoImpl;
    }

    @Override
    public final Object call() {
        j4.b0_2 deleteStatement = this.dao.deleteWithoutThingNameStatement;
        n4.f_2 statement = deleteStatement.a();
        j4.u_2 database = this.dao.database;
        database.c();
        try {
            statement.o();
            database.q();
        } finally {
            // Sits in finally, so it runs, and the statement is handed back to deleteStatement,
            // even when execution throws.
            database.l();
            deleteStatement.c(statement);
        }
        return null;
    }
}
