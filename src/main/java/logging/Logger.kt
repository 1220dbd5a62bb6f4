package logging

/**
 * The app's log under its other name: the companion's calls and the [INSTANCE], [instance] and
 * [tree] fields all hand on to [Logger2].
 */
class Logger private constructor() {
    companion object {
        @JvmField val INSTANCE: Logger2 = Logger2
        @JvmField val instance: Logger2 = Logger2
        @JvmField val tree: Logger2 = Logger2

        fun d(message: String) = Logger2.d(message)
        fun d(t: Throwable) = Logger2.d(t)
        fun debug(message: String) = Logger2.debug(message)
        fun log(message: String) = Logger2.log(message)
        fun logMessage(message: String) = Logger2.logMessage(message)
        fun logDebug(message: String) = Logger2.logDebug(message)
        fun w(message: String) = Logger2.warn(message)
        fun e(message: String) = Logger2.e(message)
        fun e(t: Throwable) = Logger2.e(t)
        fun error(message: String) = Logger2.error(message)
        fun logError(message: String) = Logger2.logError(message)
        fun logThrowable(t: Throwable) = Logger2.logThrowable(t)
        fun logException(t: Throwable) = Logger2.logException(t)
    }
}
