package com.vellemex.ikeyconnect.ui.account

import kotlinx.coroutines.delay
import u0.r_2

/**
 * [LoginScreen] 中延遲 300 毫秒後呼叫 [r_2.b] 的協程。
 */
suspend fun LoginScreenDelayedAction(loginState: r_2) {
  // If cancelled during the 300 ms wait, b() is never called.
  delay(300L)
  loginState.b()
}
