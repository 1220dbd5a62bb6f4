package app.usercode

/*
 * Other names the A-command delete and save collectors copy AccessUiState's toast message by; each
 * takes only its own name, so it never competes with copy's other calls.
 */

fun AccessUiState.copy(errorMessageText: String?): AccessUiState = copy(toastMessage = errorMessageText)

/** [shown] only sets this overload apart from the one above (parameter names don't). */
fun AccessUiState.copy(progressErrorMessageRes: String?, @Suppress("UNUSED_PARAMETER") shown: Int = 0): AccessUiState =
    copy(toastMessage = progressErrorMessageRes)

/** The toast shows whenever a message is set, so showToast adds nothing. */
fun AccessUiState.copy(toastMessage: String?, @Suppress("UNUSED_PARAMETER") showToast: Boolean): AccessUiState =
    copy(toastMessage = toastMessage)
