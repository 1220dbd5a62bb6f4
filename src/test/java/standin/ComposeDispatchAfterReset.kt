package standin

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric plug-in (META-INF/services), run before each test. All test classes share one JVM, and Compose's main
 * dispatcher (AndroidUiDispatcher.Main) lives as long as the JVM: when a test ends while that dispatcher has a
 * dispatch posted on the main looper (a Compose state written as the test ended), Robolectric's reset of the looper
 * drops it and the dispatcher, which posts again only once that dispatch has run, never runs anything more. Compose's
 * global state notifications then stop, and every later Compose test waits for idle until it fails (AppNotIdle).
 * The dropped dispatch runs here, before the new test, as the looper would have run it.
 */
class ComposeDispatchAfterReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as kotlin.coroutines.CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
        fun scheduled(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.getBoolean(dispatcher)
        if (scheduled("scheduledTrampolineDispatch") || scheduled("scheduledFrameDispatch")) {
            val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
            (callback as Choreographer.FrameCallback).doFrame(System.nanoTime())
        }
    }
}
