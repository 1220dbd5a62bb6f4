package app.accessory;

public final class UserDeleteQuery extends j4.b0_2 {
  public UserDeleteQuery(final j4.u_2 __db) {
    super(__db);
  }

  @Override
  public String b() {
    // A NULL thing_name never equals anything, so binding null deletes no rows.
    return "DELETE FROM user WHERE thing_name = ?";
  }
}
