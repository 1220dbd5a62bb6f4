package app.accessory;

import java.util.concurrent.Callable;

/**
 * Executes the DAO's delete-all statement.
 */
public final class AccessoryCleanupCallable implements Callable {
    public final AccessoryDaoImpl dao;

    public AccessoryCleanupCallable(AccessoryDaoImpl accessoryDaoImpl) {
        this.dao = accessoryDaoImpl;
    }

    @Override
    public final Object call() {
        j4.b0_2 deleteAllStatement = this.dao.deleteAllStatement;
        n4.f_2 statement = deleteAllStatement.a();
        j4.u_2 database = this.dao.database;
        database.c();
        try {
            statement.o();
            database.q();
        } finally {
            // Sits in finally, so it runs even when execution throws. database.q() is reached only
            // after the statement succeeds. The statement then goes back to deleteAllStatement,
            // pairing with the a() call.
            database.l();
            deleteAllStatement.c(statement);
        }
        return null;
    }
}
