package app.accessory;

import java.util.concurrent.Callable;
import j4.b0_2;
import j4.u_2;
import n4.f_2;

/**
 * Runs the statement held in deleteByIndexStatement for one name, userIndex and status inside a
 * transaction, then returns null.
 */
public final class LocalDeviceUpdateCallable implements Callable {

    public final LocalAccessDaoImpl database;

    public final String name;

    public final int userIndex;

    public final int status;

    public LocalDeviceUpdateCallable(LocalAccessDaoImpl database, String name, int userIndex, int status) {
        this.database = database;
        this.name = name;
        this.userIndex = userIndex;
        this.status = status;
    }

    @Override
    public final Object call() {

        b0_2 statements = database.deleteByIndexStatement;

        // Placeholders 1 to 3 take name, userIndex and status in that order. A null name goes
        // through its own branch.
        f_2 statement = statements.a();

        // Bind name
        if (name == null) {
            statement.c0(1);
        } else {
            statement.m(1, name);
        }

        // Bind userIndex
        statement.B(2, userIndex);

        // Bind status
        statement.B(3, status);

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

            // Sits in finally, so the statement goes back to deleteByIndexStatement even when
            // execution or commit throws.
            statements.c(statement);
        }

        return null;
    }
}
