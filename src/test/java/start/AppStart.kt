package start

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The program's start (README): runs the app under Robolectric, its host, in AppSession, which
 * shows the screen and takes commands from standard input until it ends. Not a test: it checks
 * nothing, and surefire's default includes do not pick it up.
 */
object AppStart {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(AppSession::class.java)
        result.failures.forEach { System.err.println("The app stopped: ${it.trace}") }
        // The app's worker threads (coroutines, network, MQTT) would keep the JVM running.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
