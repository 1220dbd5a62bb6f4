package standin

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.test.TestScope

/**
 * Loaded by kotlinx-coroutines as a platform exception handler (META-INF/services), before a Compose test's
 * runTest starts. All test classes share one Robolectric JVM, and the app shows an HTTP error's toast from a
 * coroutine of its own on Dispatchers.IO, which can end after the test that caused it; such an error is left to
 * the thread it ran on instead of failing whichever Compose test runs next ("uncaught exceptions before the test").
 * A test's own coroutines still fail it.
 */
class EarlierTestsErrors : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    init {
        // kotlinx-coroutines-test's switch for this (catchNonTestRelatedExceptions) is internal in its Kotlin API.
        Class.forName(TestScope::class.java.name + "Kt")
            .getMethod("setCatchNonTestRelatedExceptions", Boolean::class.javaPrimitiveType).invoke(null, false)
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) = Unit
}
