/*
 * Renders the login screen in Compose and turns the view model's login events into navigation,
 * dialogs and a follow-up policy step. LoginScreen reads email, password, errors and loading state
 * from LoginViewModel and passes them to the stateless LoginForm. It also passes callbacks that
 * write back to the view model or navigate. One effect collects loginEventFlow, and a failure
 * message kept in local state opens an error dialog. A separate connectivity check opens a dialog
 * that closes the activity, and the last overload adapts a NavHostController and a toHome object
 * exposing G() to the main LoginScreen.
 */
package com.vellemex.ikeyconnect.ui.account

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.vellemex.ikeyconnect.v3.R
import components.LoadingScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.ui.FilledButton

/**
 * Outlined pill button whose label is always the create-account string. RoundedCornerShape(50)
 * rounds each corner by half the height, so the 1dp primary-colored border has fully round ends,
 * and the transparent background leaves only border and text visible. The caller's modifier comes
 * first, so its alignment is kept and size and border are added after it.
 */
@Composable
fun PrimaryButton(onClick: () -> Unit, modifier: Modifier) {
  OutlinedButton(
      onClick = onClick,
      modifier =
          modifier
              .height(dimensionResource(id = R.dimen.space_41))
              .width(dimensionResource(id = R.dimen.space_248))
              .border(BorderStroke(1.dp, MaterialTheme.colors.primary), RoundedCornerShape(50)),
      colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent)) {
        Text(text = stringResource(id = R.string.account_create_account))
      }
}

/**
 * A 1dp gray horizontal rule space_57 wide; LoginForm places one on each side of the "or" label.
 */
@Composable
fun Separator() {
  Spacer(
      modifier =
          Modifier.height(1.dp)
              .width(dimensionResource(id = R.dimen.space_57))
              .background(Color.Gray))
}

/**
 * Connects the view model to LoginForm and owns the screen-level dialogs. displayMessageDialog is
 * the only local state: an empty string means no error dialog, and any other text becomes that
 * dialog's message.
 */
@Composable
fun LoginScreen(
    vm: LoginViewModel,
    navController: NavController,
    toHome: () -> Unit,
) {

  val toCreateAccountValidate: () -> Unit = {
    navController.navigate("createAccountValidate/${vm.email.value}")
  }

  val context = LocalContext.current
  // Safe cast: if the context is not an Activity, activity is null and the network dialog's
  // buttons do nothing.
  val activity = (context as? Activity)

  var displayMessageDialog by remember { mutableStateOf("") }

  /** collect the event */
  LaunchedEffect(Unit) {
    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves; recompositions do not restart it.
    vm.loginEventFlow.collect {
      when (it) {
        LoginViewModel.LoginResult.LoginSuccess.INSTANCE -> {
          // The password is cleared before navigating, so it does not stay in the view model after
          // a successful login.
          vm.setPassword("")
          toHome()
        }
        is LoginViewModel.LoginResult.LoginFail -> {
          // A non-empty message opens the ErrorDialog below on the next recomposition.
          displayMessageDialog = it.message
        }
        LoginViewModel.LoginResult.LoginIdle.INSTANCE -> {
          // The chain runs in the view model's scope, so it keeps going if this screen leaves
          // composition. Operators above flowOn run on Dispatchers.IO; a policy attached sends
          // LoginSuccess once.
          vm.attachPolicyUseCase()
              .onEach { vm.loginEventChannel.emit(LoginViewModel.LoginResult.LoginSuccess.INSTANCE) }
              .onStart { vm.loading.value = true }
              .onCompletion { vm.loading.value = false }
              .catch { e ->
                e.printStackTrace()
                // A missing or empty exception message falls back to the generic error string,
                // because an empty string would keep the dialog hidden.
                displayMessageDialog =
                    e.message?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.global_error)
              }
              .flowOn(Dispatchers.IO)
              .launchIn(vm.viewModelScope)
        }
      }
    }
  }

  /** UI component */
  LoginForm(
      onLoginClick = vm::login,
      email = vm.email.value,
      password = vm.password.value,
      loginEnabled = vm.loginEnabled.value,
      onEmailChange = vm::setEmail,
      onPasswordChange = vm::setPassword,
      onForgotPasswordClick = { navController.navigate("forgotPassword") },
      onCreateAccountClick = { navController.navigate("createAccountEmail") },
      emailError = vm.emailErrorFlow.value,
      passwordError = vm.passwordErrorMutable.value)

  /** loading */
  if (vm.loading.value) {
    // Shown while vm.loading is true; the policy chain sets it in onStart and clears it in
    // onCompletion, which also runs when the flow fails.
    LoadingScreen()
  }

  if (displayMessageDialog.isNotEmpty()) {
    // If the message equals the email-not-confirmed title string, both buttons go to the
    // validation route with the current email. Any other message only resets displayMessageDialog
    // to "", which removes the dialog; for example "Timeout" plus a tap on either button hides it.
    val onClick =
        when (displayMessageDialog) {
          stringResource(id = R.string.account_email_not_confirm_title) -> toCreateAccountValidate
          else -> {
            { displayMessageDialog = "" }
          }
        }
    ErrorDialog(
        onConfirm = onClick,
        onCancel = onClick,
        title = stringResource(id = R.string.global_error),
        message = displayMessageDialog,
    )
  }

  // Read during composition, so the result reflects the network as of the last recomposition of
  // LoginScreen rather than a live callback.
  val mConnectivityManager: ConnectivityManager =
      context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
  val currentNetwork = mConnectivityManager.activeNetwork
  val caps = currentNetwork?.let { mConnectivityManager.getNetworkCapabilities(it) }
  // Only Wi-Fi or cellular counts as connected. No active network, missing capabilities or any
  // other transport all give false; for example activeNetwork null makes caps null, so isConnect
  // is false.
  val isConnect =
      caps?.run {
        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
      } ?: false

  if (!isConnect) {
    // Both buttons finish the host activity, so this dialog leaves the screen instead of offering
    // a retry.
    ErrorDialog(
        onConfirm = { activity?.finish() },
        onCancel = { activity?.finish() },
        title = stringResource(id = R.string.global_error),
        message = stringResource(id = R.string.global_network_error))
  }
}

/**
 * Email and password come in as values and edits go out through callbacks, so the caller's state
 * stays the source of truth. The local state here serves keyboard focus and the credentials
 * dialog.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LoginForm(
    onLoginClick: () -> Unit,
    email: String,
    password: String,
    loginEnabled: Boolean,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onForgotPasswordClick: () -> Unit,
    onCreateAccountClick: () -> Unit,
    emailError: String,
    passwordError: String,
) {
  val keyboardController = LocalSoftwareKeyboardController.current

  // Used only by the credentials AlertDialog; edits are mirrored into the same callbacks as the
  // main fields.
  var emailTextFieldValue by remember { mutableStateOf(TextFieldValue()) }
  var passwordTextFieldValue by remember { mutableStateOf(TextFieldValue()) }

  // Controls the AlertDialog at the end; false keeps it closed.
  var autoLoginPassword by remember { mutableStateOf(false) }

  val coroutineScope = rememberCoroutineScope()
  val activity = LocalContext.current as Activity

  // createRefs returns a group of requesters; only the first is destructured and attached to the
  // password field.
  val (passwordFocusRequester) = remember { FocusRequester.createRefs() }

  // Back closes the activity instead of popping the navigation stack.
  BackHandler { activity.finish() }

  Column(
      modifier =
          Modifier.fillMaxSize()
              .background(Color.White)
              .padding(horizontal = dimensionResource(id = R.dimen.space_28))) {
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_34)))

        Image(
            painter = painterResource(id = R.drawable.ic_logo_mark),
            contentDescription = "iKey",
            modifier =
                Modifier.size(dimensionResource(id = R.dimen.space_86))
                    .align(Alignment.CenterHorizontally))

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_37)))

        Text(
            text = stringResource(id = R.string.account_login),
            style =
                TextStyle(
                    color = colorResource(id = R.color.black),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold))
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_47)))

        // On the IME Next action the keyboard is hidden and focus is then requested on the
        // password field from a coroutine.
        InputField(
            label = stringResource(id = R.string.member_email),
            value = email,
            onValueChange = onEmailChange,
            placeholder = "example@mail.com",
            errorMessage = emailError,
            modifier = Modifier.testTag("email"),
            keyboardOptions =
                KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            keyboardActions =
                KeyboardActions(
                    onNext = {
                      keyboardController?.hide()
                      coroutineScope.launch { passwordFocusRequester.requestFocus() }
                    }))
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_27)))

        // The shown value comes back from the caller, so a rejected edit leaves the text
        // unchanged: pasting 300 characters does nothing, while 256 is accepted.
        InputField(
            label = stringResource(id = R.string.account_password),
            value = password,
            onValueChange = {
              // input longer than 256 characters is ignored
              if (it.length <= 256) {
                onPasswordChange(it)
              }
            },
            errorMessage = passwordError,
            isPassword = true,
            modifier = Modifier.focusRequester(passwordFocusRequester).testTag("password"),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            singleLine = true)

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_7)))

        Text(
            text = stringResource(id = R.string.account_forgot_password),
            modifier = Modifier.clickable(onClick = onForgotPasswordClick),
            style = TextStyle(color = colorResource(id = R.color.button_no_background)))

        // The login button below hides the keyboard before calling onLoginClick and is clickable
        // only while loginEnabled is true.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_27)))

        // Log In Button

        FilledButton(
            text = stringResource(id = R.string.account_log_in),
            onClick = {
              keyboardController?.hide()
              onLoginClick()
            },
            modifier = Modifier.align(Alignment.CenterHorizontally),
            enabled = loginEnabled)

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_28)))

        // Centered row of rule, gap, 10sp "or" label, gap and rule.
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically) {
              Separator()
              Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.space_7)))
              Text(
                  text = stringResource(id = R.string.account_or),
                  style =
                      TextStyle(
                          color = colorResource(id = R.color.black),
                          fontSize = 10.sp,
                          fontWeight = FontWeight.Normal))
              Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.space_7)))
              Separator()
            }

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_28)))

        // Create Account Button
        PrimaryButton(
            onClick = onCreateAccountClick,
            modifier = Modifier.align(Alignment.CenterHorizontally))
      }

  // Confirm closes the dialog and then calls the same login callback as the main button;
  // dismissing or Cancel only closes it.
  if (autoLoginPassword) {
    AlertDialog(
        onDismissRequest = { autoLoginPassword = false },
        confirmButton = {
          Button(
              onClick = {
                autoLoginPassword = false
                onLoginClick()
              }) {
                Text(text = stringResource(id = R.string.account_log_in))
              }
        },
        dismissButton = {
          Button(onClick = { autoLoginPassword = false }) { Text(text = "Cancel") }
        },
        title = { Text(text = stringResource(id = R.string.account_login)) },
        text = {
          Column {
            // Text typed here goes through onEmailChange and onPasswordChange, replacing the
            // caller's email and password; the password field here has no 256-character check.
            TextField(
                value = emailTextFieldValue,
                onValueChange = {
                  emailTextFieldValue = it
                  onEmailChange(it.text)
                },
                placeholder = { Text(text = stringResource(id = R.string.member_email)) },
                keyboardOptions =
                    KeyboardOptions(autoCorrect = true, keyboardType = KeyboardType.Text))
            TextField(
                value = passwordTextFieldValue,
                onValueChange = {
                  passwordTextFieldValue = it
                  onPasswordChange(it.text)
                },
                placeholder = { Text(text = stringResource(id = R.string.account_password)) },
                keyboardOptions =
                    KeyboardOptions(autoCorrect = true, keyboardType = KeyboardType.Text))
          }
        })
  }
}

/** LoginScreen for the Java route content, whose callback is the ph.a_2 (Function0) bridge. */
@Composable
fun LoginScreen(vm: LoginViewModel, navController: androidx.navigation.NavHostController, toHome: ph.a_2<dh.q_2>) {
  // Casts the host controller to NavController and forwards to the main overload, calling
  // toHome.G() where that overload would call toHome.
  LoginScreen(vm, navController as NavController) { toHome.G() }
}
