/*
 * Checks BleFrame's build and decrypt round trip, reply matching, coordinate and integer packing,
 * and BleCmdRepository.parse on two reply codes, all under one fixed 16-byte key. The tests read
 * the decrypted plain block as command code at index 2, payload length at 3 and payload from 4.
 */
package app.ble.codec

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import app.ble.endpoint.OneTimeTokenResponse
import app.ble.endpoint.StatusReport
import org.junit.Test

/** The lock frame that BleCmdRepository builds every command with and decodes every reply from. */
class BleFrameTest {
    private val key = ByteArray(16) { (it * 17).toByte() }

    @Test
    fun commandsAreEncryptedBlocksThatDecodeToCodeLengthAndPayload() {
        val payload = ByteArray(13) { (it + 1).toByte() }
        val frame = BleFrame.build(0xD6, key, payload)
        // Four header bytes plus 13 payload bytes make 17, which needs two 16-byte blocks, hence
        // 32.
        assertEquals(32, frame.size)
        val plain = BleFrame.decrypt(key, frame)!!
        assertEquals(0xD6, plain[2].toInt() and 0xff)
        assertEquals(13, plain[3].toInt())
        assertArrayEquals(payload, BleFrame.payloadOf(plain))
        // The payload must not appear in clear at its plain offset in the built frame.
        assertFalse(frame.copyOfRange(4, 17).contentEquals(payload))
        // An empty payload still fills one block: 4 header bytes round up to 16.
        assertEquals(16, BleFrame.build(0x82, key, ByteArray(0)).size)
        // 20 bytes is not a whole number of blocks, and decrypt answers null rather than throwing.
        assertNull(BleFrame.decrypt(key, frame.copyOf(20)))
    }

    @Test
    fun repliesMatchOnlyTheirCommandUnderTheirKey() {
        val reply = BleFrame.build(0xA2, key, byteArrayOf(1, 2))
        assertTrue(BleFrame.matches(0xA2, key, reply))
        // The same frame does not match a different command code.
        assertFalse(BleFrame.matches(0x82, key, reply))
    }

    @Test
    fun settingsCoordinatesAreWholeAndNanoParts() {
        val block = ByteArray(17)
        BleFrame.putCoordinate(block, 0, 25.033)
        BleFrame.putCoordinate(block, 8, -121.5654)
        assertEquals(25, BleFrame.int32(block, 0))
        // The fraction 0.033 is stored as 33,000,000 billionths in the int32 after the whole part.
        assertEquals(33_000_000, BleFrame.int32(block, 4))
        // The second coordinate starts at 8, so its fraction sits at 12, and -0.5654 keeps its
        // sign as -565,400,000.
        assertEquals(-565_400_000, BleFrame.int32(block, 12))
        assertEquals(25.033, BleFrame.coordinate(block, 0), 1e-9)
        assertEquals(-121.5654, BleFrame.coordinate(block, 8), 1e-9)
        // u16 reads little-endian: 0x34 then 0x12 gives 0x1234.
        assertEquals(0x1234, BleFrame.u16(byteArrayOf(0x34, 0x12), 0))
    }

    @Test
    fun statusAndTokenRepliesDecodeToTheirModels() {
        val status = BleCmdRepository.parse(key, 0x82, BleFrame.build(0x82, key, ByteArray(10) { (it + 1).toByte() }), 0)
        // Payload byte i holds i + 1, so lockState 7 comes from payload byte 6 and direction 3
        // from byte 2.
        assertEquals(7, (status as StatusReport.FullStatus).lockState)
        assertEquals(3, status.direction)
        val token = BleCmdRepository.parse(key, 0xE6, BleFrame.build(0xE6, key, byteArrayOf(1, 0x0A, 0x0B)), 0)
        // The first payload byte becomes result and the remaining bytes become data.
        assertEquals(1, (token as OneTimeTokenResponse).result)
        assertArrayEquals(byteArrayOf(0x0A, 0x0B), token.data)
    }
}
