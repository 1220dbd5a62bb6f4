/*
 * Hands a new LogOutCoroutine for the view model to c7.w_2.w, together with j2_2.j(viewModel) and
 * bi.t0_2.b, then calls onSuccess as soon as that call returns.
 */
package app.connection;

import account.flow.LogOutCoroutine;
import app.shared.j2_2;

import com.vellemex.ikeyconnect.ui.account.LoginViewModel;

public final class LoginViewModelLambda extends qh.l_2 implements ph.a_2 {
  public final LoginViewModel viewModel;

  public final ph.a_2<dh.q_2> onSuccess;

  public LoginViewModelLambda(LoginViewModel viewModel, ph.a_2<dh.q_2> onSuccess) {
    super(0);
    this.viewModel = viewModel;
    this.onSuccess = onSuccess;
  }

  @Override
  public final Object G() {
    LoginViewModel viewModel = this.viewModel;
    c7.w_2.w(j2_2.j(viewModel), bi.t0_2.b, null, new LogOutCoroutine(viewModel), 2);
    onSuccess.G();
    return dh.q_2.a;
  }
}
