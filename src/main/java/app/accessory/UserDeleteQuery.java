/*
 * A shared delete statement that removes every user row for one thing name, given at placeholder
 * slot 1.
 */
package app.accessory;

public final class UserDeleteQuery extends androidx.room.SharedSQLiteStatement {
  public UserDeleteQuery(final androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM user WHERE thing_name = ?";
  }
}
