package com.vellemex.ikeyconnect.ui.account

import kotlinx.coroutines.delay
import androidx.compose.ui.focus.FocusRequester

/**
 * [LoginScreen] 中延遲 300 毫秒後呼叫 [FocusRequester.requestFocus] 的協程。
 */
suspend fun LoginScreenDelayedAction(loginState: FocusRequester) {
  // If cancelled during the 300 ms wait, requestFocus() is never called.
  delay(300L)
  loginState.requestFocus()
}
