/*
 * Emits the cancelled result on the event channel when the password check is reported.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount

suspend fun CreateAccountViewModel.onPasswordChecked(){
    _eventChannel.emit(CreateAccountViewModel.CreateAccountResult.CreateAccountCancelled.INSTANCE)
}
