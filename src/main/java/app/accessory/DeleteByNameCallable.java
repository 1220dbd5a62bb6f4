package app.accessory;

import java.util.concurrent.Callable;
import j4.b0_2;
import j4.u_2;
import n4.f_2;

/**
 * Runs the statement held in deleteByThingStatement for one name inside a transaction, then
 * returns null.
 */
public final class DeleteByNameCallable implements Callable {

    public final LocalAccessDaoImpl database;

    public final String name;

    public DeleteByNameCallable(LocalAccessDaoImpl database, String name) {
        this.database = database;
        this.name = name;
    }

    @Override
    public final Object call() {

        b0_2 statements = database.deleteByThingStatement;

        // Only placeholder 1 is bound. A null name takes its own branch.
        f_2 statement = statements.a();

        // Bind name
        if (name == null) {
            statement.c0(1);
        } else {
            statement.m(1, name);
        }

        u_2 db = database.database;

        // Transaction
        db.c();

        try {

            // Execute
            statement.o();

            // Commit
            db.q();

        } finally {
            // Finish
            db.l();

            // Sits in finally, so the statement is handed back even when execution throws.
            statements.c(statement);
        }

        return null;
    }
}
