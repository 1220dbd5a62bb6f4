package com.vellemex.ikeyconnect.ui.account.createAccount

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/*
 * The actions of CreateAccountViewModel that its screens call; the outcomes are the emitters and
 * handlers beside the view model.
 */

fun CreateAccountViewModel.setName(name: String) {
    _name.value = name
    savedStateHandle["name"] = name
    updateEmailButtonState()
}

fun CreateAccountViewModel.setEmail(email: String) {
    _email.value = email
    savedStateHandle["email"] = email
    _emailError.value = ""
    updateEmailButtonState()
}

fun CreateAccountViewModel.setPassword(password: String) {
    _password.value = password
    savedStateHandle["password"] = password
    updatePasswordButtonState()
}

fun CreateAccountViewModel.setPasswordConfirm(password: String) {
    _passwordConfirm.value = password
    savedStateHandle["passwordConfirm"] = password
    updatePasswordButtonState()
}

fun CreateAccountViewModel.setVerificationCode(code: String) {
    _verificationCode.value = code
    savedStateHandle["verificationCode"] = code
}

/**
 * The e-mail step's check (onEmailUsedChecked). The user pool answers no look-up of an e-mail before
 * sign-up, so a used one is reported by signUp (handlePasswordError).
 */
fun CreateAccountViewModel.checkEmail() {
    viewModelScope.launch { onEmailUsedChecked(false) }
}

/** Creates the account with the form's name, e-mail and password; Cognito mails the code. */
fun CreateAccountViewModel.signUp() {
    viewModelScope.launch {
        _isSubmitting.value = true
        try {
            authRepository.signUp(_email.value, _password.value, _name.value)
            _resendEnabled.value = true
            onPasswordChecked()
        } catch (e: Throwable) {
            handlePasswordError(e)
        } finally {
            _isSubmitting.value = false
        }
    }
}

/** Confirms the account with the mailed code. */
fun CreateAccountViewModel.confirmSignUp() {
    viewModelScope.launch {
        _isSubmitting.value = true
        try {
            authRepository.confirmSignUp(_email.value, _verificationCode.value)
            onVerificationCodeChecked()
        } catch (e: Throwable) {
            handleVerificationError(e)
        } finally {
            _isSubmitting.value = false
        }
    }
}

fun CreateAccountViewModel.resendCode() {
    viewModelScope.launch {
        try {
            authRepository.resendSignUp(_email.value)
            onResendCodeSent()
        } catch (e: Throwable) {
            ResendCodeErrorHandler(this@resendCode, e).handle()
        }
    }
}
