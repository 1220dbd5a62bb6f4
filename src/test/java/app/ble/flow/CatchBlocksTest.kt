/*
 * Runs two flow actions through the kotlinx operators they plug into: SetTimeErrorHandler as a
 * catch action and WifiScan3Starter as an onStart action.
 */
package app.ble.flow

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

/** The decompiled catch/onStart blocks run as Flow.catch and Flow.onStart actions. */
class CatchBlocksTest {
    @Test
    fun aRequestErrorIsLoggedAndRethrown() {
        val thrown = runCatching {
            // The handler receives the IOException, and the same type and message must escape
            // toList, so it rethrows instead of emitting.
            runBlocking { flow<Boolean> { throw IOException("no reply") }.catch(SetTimeErrorHandler("setTime")).toList() }
        }.exceptionOrNull()
        assertEquals(IOException::class.java, thrown?.javaClass)
        assertEquals("no reply", thrown?.message)
    }

    @Test
    fun theStartBlockLetsTheRepliesThrough() {
        val replies = runBlocking { flowOf(byteArrayOf(1)).onStart(WifiScan3Starter()).toList() }
        // One reply in, one reply out: the start action adds nothing to the stream.
        assertEquals(1, replies.size)
    }
}
