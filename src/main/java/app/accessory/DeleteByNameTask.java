package app.accessory;

import java.util.concurrent.Callable;

public final class DeleteByNameTask implements Callable {
   public final String id;
   public final AccessoryDaoImpl dao;

   public DeleteByNameTask(AccessoryDaoImpl dao, String id) {
      this.dao = dao;
      this.id = id;
   }

   public final Object call() {
      // id binds placeholder 1. A null id goes in as SQL NULL and so matches no row.
      n4.f_2 statement = this.dao.deleteByBindThingNameStatement.a();
      String value = this.id;
      if (value == null) {
         statement.c0(1);
      } else {
         statement.m(1, value);
      }

      this.dao.database.c();

      try {
         statement.o();
         this.dao.database.q();
      } finally {
         // Both calls run in finally, after o() succeeds or fails.
         this.dao.database.l();
         this.dao.deleteByBindThingNameStatement.c(statement);
      }

      return null;
   }
}
