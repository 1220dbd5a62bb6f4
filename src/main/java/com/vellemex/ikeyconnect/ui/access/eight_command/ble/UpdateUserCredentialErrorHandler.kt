/*
 * Builds an exception message prefixed with the operation name given by the caller, and hands it
 * to a_2.a.c.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import tj.a_2

internal class UpdateUserCredentialErrorHandler(
    private val operation: String
) {

    fun handle(exception: Throwable) {
        a_2.a.c("$operation exception $exception")
    }
}
