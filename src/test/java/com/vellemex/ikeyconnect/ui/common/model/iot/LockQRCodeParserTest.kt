/*
 * Checks LockQRCodeParser.parseQRCodeContent on JSON lock codes. A code with both key fields fills
 * the device's fields, and one without them throws.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A lock QR code carries the share entity's keys; anything else is not a lock. */
class LockQRCodeParserTest {
    @Test
    fun lockQrKeysBecomeTheRemoteDevice() {
        // The key fields cross over: K becomes keyOne and T becomes keyTwo. A, M, F and L give the
        // MAC, model, sharer and name.
        val device = LockQRCodeParser.parseQRCodeContent(
            """{"T":"0a0b","K":"0c0d","A":"AA:BB:CC:DD:EE:FF","M":"KD0","F":"Ann","L":"Front door"}""",
        )
        assertEquals("AA:BB:CC:DD:EE:FF", device.macAddress)
        assertEquals("KD0", device.model)
        assertEquals("0c0d", device.keyOne)
        assertEquals("0a0b", device.keyTwo)
        assertEquals("Ann", device.sharedFromName)
        assertEquals("Front door", device.deviceName)
        // With no F field, sharedFromName stays null. The parser accepts values that do not look
        // like a MAC address.
        assertNull(LockQRCodeParser.parseQRCodeContent("""{"T":"1","K":"2","A":"3","M":"TD0"}""").sharedFromName)
    }

    @Test(expected = IllegalArgumentException::class)
    fun contentWithoutTheKeysIsNoLock() {
        LockQRCodeParser.parseQRCodeContent("""{"A":"AA:BB:CC:DD:EE:FF","M":"KD0"}""")
    }
}
