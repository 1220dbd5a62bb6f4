/*
 * Runs sign-in with the view model's email and password, and keeps the loading flag raised for the
 * duration of the call. Success emits an idle result. A failure becomes a field error when the
 * email is already used, or otherwise a fail result carrying a localized message or the raw error
 * text.
 */
package com.vellemex.ikeyconnect.ui.account

/**
 * [LoginViewModel] 登入流程的協程主體。
 */
suspend fun LoginViewModelSignInCoroutine(viewModel: LoginViewModel) {
  viewModel.loading.value = true
  try {
    // A null email or password is sent as an empty string.
    val result = viewModel.authRepository.signIn(viewModel.email.value ?: "", viewModel.password.value ?: "")
    viewModel.loginEventChannel.emit(LoginViewModel.LoginResult.LoginIdle.INSTANCE)
    tj.a_2.a.a("login $result.")
  } catch (e: Throwable) {
    // Coroutine cancellation is passed on; other throwables are treated as a login failure.
    if (e is kotlin.coroutines.cancellation.CancellationException) throw e
    tj.a_2.a.c("login failure: $e")
    when (e) {
      is app.error.UsernameExistsException -> viewModel.emailError =
        viewModel.applicationContext.getString(com.vellemex.ikeyconnect.v3.R.string.account_email_has_been_used)
      else -> {
        // Messages are matched by substring in this order; for example, text containing "User does
        // not exist" selects the localized user-not-found string.
        val message = when {
          e.message?.contains("User does not exist") == true -> viewModel.applicationContext.getString(com.vellemex.ikeyconnect.v3.R.string.account_user_does_not_exist)
          e.message?.contains("User is not confirmed") == true -> viewModel.applicationContext.getString(com.vellemex.ikeyconnect.v3.R.string.account_email_not_confirm_title)
          e.message?.contains("Incorrect username or password") == true -> viewModel.applicationContext.getString(com.vellemex.ikeyconnect.v3.R.string.account_incorrect_password)
          else -> ""
        }
        if (message.isNotEmpty()) viewModel.loginEventChannel.emit(
          LoginViewModel.LoginResult.LoginFail(
            message
          )
        )
        else viewModel.loginEventChannel.emit(
          LoginViewModel.LoginResult.LoginFail(
            e.message ?: "signIn error"
          )
        )
      }
    }
  } finally {
    // The flag is cleared after success, failure or cancellation.
    viewModel.loading.value = false
  }
}
