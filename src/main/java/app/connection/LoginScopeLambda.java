/*
 * Finishes sign-in: after passing the controller and "home" to b4.i_2.j, it copies the auth
 * repository's AWSMobileClient onto the view model's MqttStatefulConnection and starts
 * CredentialsProviderUpdateCoroutine over that connection, then calls onSuccess.
 */
package app.connection;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.vellemex.ikeyconnect.ui.account.LoginViewModel;

public final class LoginScopeLambda extends qh.l_2 implements ph.a_2 {
  public final androidx.navigation.NavHostController scope;
  public final LoginViewModel loginViewModel;

  public final ph.a_2<dh.q_2> onSuccess;

  public LoginScopeLambda(androidx.navigation.NavHostController scope, LoginViewModel loginViewModel, ph.a_2<dh.q_2> onSuccess) {
    super(0);
    this.scope = scope;
    this.loginViewModel = loginViewModel;
    this.onSuccess = onSuccess;
  }

  @Override
  public final Object G() {
    b4.i_2.j(scope, "home");
    LoginViewModel viewModel = loginViewModel;
    AWSMobileClient awsCredentialsProvider = viewModel.authRepository.getCredentialsProvider();
    MqttStatefulConnection mqtt = viewModel.mqttStatefulConnection;
    // The provider is stored before the coroutine is created over the same connection object.
    mqtt.credentialsProvider = awsCredentialsProvider;
    c7.w_2.A(new CredentialsProviderUpdateCoroutine(mqtt, null));
    onSuccess.G();
    return dh.q_2.a;
  }
}
