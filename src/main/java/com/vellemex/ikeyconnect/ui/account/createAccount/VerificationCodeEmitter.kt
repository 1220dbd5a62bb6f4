/*
 * Emits the idle result on the event channel when a verification code check is reported.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount

suspend fun CreateAccountViewModel.onVerificationCodeChecked(){
    _eventChannel.emit(CreateAccountViewModel.CreateAccountResult.CreateAccountIdle.INSTANCE)
}
