/*
 * Sends a loading result through the view model's login event stream.
 */
package com.vellemex.ikeyconnect.ui.account

/**
 * [LoginViewModel] 設定導覽狀態時送出事件的協程。
 */
suspend fun LoginViewModelOnBoardingCoroutine(viewModel: LoginViewModel) {
  viewModel.loginEventChannel.emit(LoginViewModel.LoginResult.LoginLoading.INSTANCE)
}
