/*
 * Logs a thrown error at error level with a turnToTheLastPage prefix.
 */
package com.vellemex.ikeyconnect.ui.home

import logging.Logger2

class TurnToLastPageErrorHandler {
    operator fun invoke(error: Throwable) {
        Logger2.e("turnToTheLastPage exception $error")
    }
}
