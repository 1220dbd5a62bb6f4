package app.accessory;

import java.util.concurrent.Callable;

public final class DeviceUpdateByNamesTask implements Callable {
  public final String sourcePeripheralName;

  public final String sourceGatewayName;

  public final AccessoryDaoImpl dao;

  public DeviceUpdateByNamesTask(AccessoryDaoImpl dao, String sourcePeripheralName, String sourceGatewayName) {
    this.dao = dao;
    this.sourcePeripheralName = sourcePeripheralName;
    this.sourceGatewayName = sourceGatewayName;
  }

  public final Object call() {
    // Placeholder 1 takes sourcePeripheralName and placeholder 2 takes sourceGatewayName. A null
    // is bound as SQL NULL.
    n4.f_2 statement = this.dao.updateMacAddressStatement.a();
    String value = this.sourcePeripheralName;
    if (value == null) {
      statement.c0(1);
    } else {
      statement.m(1, value);
    }

    value = this.sourceGatewayName;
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
      // Both calls are in finally, so the statement is passed back to c() even when o() throws.
      this.dao.database.l();
      this.dao.updateMacAddressStatement.c(statement);
    }

    return null;
  }
}
