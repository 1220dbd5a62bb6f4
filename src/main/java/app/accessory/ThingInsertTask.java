package app.accessory;

import java.util.concurrent.Callable;

public final class ThingInsertTask implements Callable {
  public final AccessoryDaoImpl dao;

  public final Accessory things;

  public ThingInsertTask(AccessoryDaoImpl dao, Accessory things) {
    this.dao = dao;
    this.things = things;
  }

  public final Object call() {
    this.dao.database.c();

    try {
      this.dao.__updateAdapterOfAccessory.e(this.things);
      this.dao.database.q();
    } finally {
      // l() is in finally, so it runs on both paths. q() is reached only when e() returns
      // normally.
      this.dao.database.l();
    }

    return null;
  }
}
