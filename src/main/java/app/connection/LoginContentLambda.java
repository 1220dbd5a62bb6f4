/*
 * Draws LoginScreen for a LoginViewModel and wraps each of three callbacks in an action that runs
 * first. Before onSignIn, "home" goes to b4.i_2.j and the auth repository's credentials provider
 * is stored on the view model's MqttStatefulConnection. Before onSignUp, "login" goes to b4.i_2.j.
 * Before onForgotPassword, a LogOutCoroutine is started.
 */
package app.connection;

import com.vellemex.ikeyconnect.ui.account.LoginViewModel;

import login.LoginScreenKt;

public final class LoginContentLambda extends qh.l_2 implements ph.q_2 {
  public final LoginViewModel viewModel;
  public final androidx.navigation.NavHostController scope;
  public final ph.a_2<dh.q_2> onSignIn;
  public final ph.a_2<dh.q_2> onSignUp;
  public final ph.a_2<dh.q_2> onForgotPassword;

  public LoginContentLambda(LoginViewModel viewModel, androidx.navigation.NavHostController scope, ph.a_2<dh.q_2> onSignIn, ph.a_2<dh.q_2> onSignUp, ph.a_2<dh.q_2> onForgotPassword) {
    super(3);
    this.viewModel = viewModel;
    this.scope = scope;
    this.onSignIn = onSignIn;
    this.onSignUp = onSignUp;
    this.onForgotPassword = onForgotPassword;
  }

  @Override
  public final Object invoke(Object it, Object composer, Object changed) {
    androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
    LoginViewModel loginViewModel = viewModel;
    // The three wrappers are built anew on every invocation; none is remembered.
    LoginScreenKt.LoginScreen(loginViewModel, new LoginScopeLambda(scope, loginViewModel, onSignIn), new LoginScopeLambdaB(scope, onSignUp), new LoginViewModelLambda(viewModel, onForgotPassword), currentComposer, 8);
    return dh.q_2.a;
  }
}
