package app.ble.flow

import app.ble.endpoint.UserResponse
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The lock's user-slot bitmap (0x90): byte k gives the flags of slots 8k to 8k+7, least significant bit
 * first, and flag i stays at index i, since the user list reads the index as the slot.
 */
class UserArrayFlowTest {
    private fun flags(vararg data: Byte) =
        runBlocking { UserArrayFlow(flowOf(UserResponse.TransferResult(1, data))).single() }

    @Test
    fun eachFlagStaysAtItsSlot() {
        val used = flags(0x05, 0x80.toByte()).withIndex().filter { it.value }.map { it.index }
        assertEquals(listOf(0, 2, 15), used)
    }
}
