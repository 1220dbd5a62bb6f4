/*
 * Reacts to an email-availability check: a used email sets the email error text; otherwise a
 * loading result goes to the event channel.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount

import com.vellemex.ikeyconnect.v3.R

suspend fun CreateAccountViewModel.onEmailUsedChecked(emailUsed: Boolean) {
    if (emailUsed){
        _emailError.value = application.
            getString(R.string.account_email_has_been_used)
    }else{
        _eventChannel.emit(CreateAccountViewModel.CreateAccountResult.CreateAccountLoading.INSTANCE)
    }
}
