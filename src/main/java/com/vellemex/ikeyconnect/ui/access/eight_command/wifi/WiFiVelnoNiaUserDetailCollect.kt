/*
 * Collects the view model's event flow and passes each event to an emitter that either pops the
 * screen or navigates; it suspends until the flow ends or the coroutine is cancelled.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import b4.i_2

/**
 * [WiFiVelnoNiaUserDetailScreen] 中收集 [WiFiVelnoNiaUserViewModel] 事件的協程。
 */
suspend fun WiFiVelnoNiaUserDetailCollect(
  accessViewModel: WiFiVelnoNiaUserViewModel,
  onPop: () -> Unit,
  navHostController: androidx.navigation.NavController
) {
  accessViewModel.eventFlowView.collect(WiFiVelnoNiaUserDetailEmitter(onPop, navHostController, accessViewModel))
}
