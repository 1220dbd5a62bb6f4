/*
 * Passes the controller and the string "login" to b4.i_2.j, then calls onSuccess; it holds no
 * state beyond these two fields.
 */
package app.connection;

public final class LoginScopeLambdaB extends qh.l_2 implements ph.a_2 {
  public final androidx.navigation.NavHostController scope;

  public final ph.a_2<dh.q_2> onSuccess;

  public LoginScopeLambdaB(androidx.navigation.NavHostController scope, ph.a_2<dh.q_2> onSuccess) {
    super(0);
    this.scope = scope;
    this.onSuccess = onSuccess;
  }

  @Override
  public final Object G() {
    b4.i_2.j(scope, "login");
    onSuccess.G();
    return dh.q_2.a;
  }
}
