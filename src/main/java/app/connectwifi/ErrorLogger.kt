/*
 * Logs a caught throwable through Logger.d, for the connect flow's catch step.
 */
package app.connectwifi

import logging.Logger

class ErrorLogger() {
    fun invoke(it: Throwable) {
        Logger.d(it)
    }
}
