/*
 * Emits the success result on the event channel when a code resend is reported.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount

suspend fun CreateAccountViewModel.onResendCodeSent(){
    _eventChannel.emit(CreateAccountViewModel.CreateAccountResult.CreateAccountSuccess.INSTANCE)
}
