package app.accessory;

import java.util.concurrent.Callable;

public final class KeyPairUpdateTask implements Callable<Object> {
    public KeyPairUpdateTask(DeviceDaoImpl deviceDaoImpl, String first, String second) {
        this.db = deviceDaoImpl;
        this.first = first;
        this.second = second;
    }

    public final DeviceDaoImpl db;
    public final String first;
    public final String second;

    @Override
    public Object call(){
        n4.f_2 acquire = db.userNameAdapter.a();
        if (first == null) {
            acquire.c0(1);
        } else {
            acquire.m(1,first);
        }
        if (second == null) {
            acquire.c0(2);
        } else {
            acquire.m(2,second);
        }
        db.database.c();//开始事务
        try {
            acquire.o();//执行
            db.database.q();//设置事务成功
            return null;
        } finally {
            db.database.l();//结束事务
            db.userNameAdapter.c(acquire);
        }
    }
}
