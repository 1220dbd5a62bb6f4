package app.accessory;

import java.util.concurrent.Callable;

public final class ClearAllTask implements Callable<Object> {
    public final DeviceDaoImpl db;

    public ClearAllTask(DeviceDaoImpl deviceDaoImpl) {
        this.db = deviceDaoImpl;
    }

    @Override
    public Object call() {
        n4.f_2 statement = db.macAdapter.a();
        db.database.c();
        try {
            statement.o();
            db.database.q();
            return null;
        } finally {
            db.database.l();
            db.macAdapter.c(statement);
        }
    }
}
