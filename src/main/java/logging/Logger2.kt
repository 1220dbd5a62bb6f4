package logging

import timber.log.Timber

/**
 * The app's log. Every call hands on to Timber, so the trees planted at start decide where a line
 * goes. [instance], [shared], [logger], [tree] and [logTree] are this same object under the names
 * that callers use.
 */
object Logger2 {
    @JvmField val instance: Logger2 = this
    @JvmField val shared: Logger2 = this
    @JvmField val logger: Logger2 = this
    @JvmField val tree: Logger2 = this
    @JvmField val logTree: Logger2 = this

    fun v(message: String) = Timber.v(message)
    fun d(message: String) = Timber.d(message)
    fun d(t: Throwable) = Timber.d(t)
    fun debug(message: String) = d(message)
    fun debug(t: Throwable) = d(t)
    fun log(message: String) = d(message)
    fun logMessage(message: String) = d(message)
    fun logDebug(message: String) = d(message)
    fun info(message: String) = Timber.i(message)
    fun warn(message: String) = Timber.w(message)
    fun warn(t: Throwable) = Timber.w(t)
    fun w(message: String) = warn(message)
    fun e(message: String) = Timber.e(message)
    fun e(t: Throwable) = Timber.e(t)
    fun error(message: String) = e(message)
    fun error(t: Throwable) = e(t)
    fun logError(message: String) = e(message)
    fun exception(t: Throwable) = e(t)
    fun logThrowable(t: Throwable) = e(t)
    fun logException(t: Throwable) = e(t)
}
