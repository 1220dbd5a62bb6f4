/*
 * Formats a caught exception into a getLocalCredential message for a_2.a.c.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import tj.a_2

internal class GetLocalCredentialErrorHandler {

    fun handle(exception: Throwable) {
        a_2.a.c("getLocalCredential exception $exception")
    }
}
