package app.accessory;

import java.util.concurrent.Callable;

public final class DeviceUpdateTask implements Callable {
  public final String targetName;

  public final String targetMac;

  public final AccessoryDaoImpl dao;

  public DeviceUpdateTask(AccessoryDaoImpl dao, String targetName, String targetMac) {
    this.dao = dao;
    this.targetName = targetName;
    this.targetMac = targetMac;
  }

  public final Object call() {
    // targetName fills placeholder 1 and targetMac fills placeholder 2. A null goes in as SQL
    // NULL.
    n4.f_2 statement = this.dao.updateSsidStatement.a();
    String value = this.targetName;
    if (value == null) {
      statement.c0(1);
    } else {
      statement.m(1, value);
    }

    value = this.targetMac;
    if (value == null) {
      statement.c0(2);
    } else {
      statement.m(2, value);
    }

    this.dao.database.c();

    try {
      statement.o();
      this.dao.database.q();
    } finally {
      // c(statement) sits in finally with l(), so it runs even when o() throws.
      this.dao.database.l();
      this.dao.updateSsidStatement.c(statement);
    }

    return null;
  }
}
