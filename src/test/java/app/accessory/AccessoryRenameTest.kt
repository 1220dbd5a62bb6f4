package app.accessory

import androidx.test.core.app.ApplicationProvider
import com.vellemex.ikeyconnect.data.local.DeviceDatabase
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * After pairing, the accessory takes the name the user gave it: AccessoryDao.updateName renames the
 * row with that MAC address and no other.
 */
@RunWith(RobolectricTestRunner::class)
class AccessoryRenameTest {
    private fun accessory(mac: String, name: String) =
        Accessory(0, mac, "thing-$mac", name, "", "model", "uuid-$mac", mac, "", "", "", "", false)

    @Test
    fun renamesOnlyTheAccessoryWithThatMacAddress() {
        val dao = DeviceDatabase.getDatabase(ApplicationProvider.getApplicationContext()).deviceDao()
        // Room refuses blocking queries on the main thread, which is the test's thread.
        Executors.newSingleThreadExecutor().submit {
            dao.insert(accessory("AA:01", "Plug"))
            dao.insert(accessory("AA:02", "Bridge"))
            dao.updateName("Porch plug", "AA:01").blockingAwait()
            assertEquals("Porch plug", dao.getByBindThingName("AA:01").deviceName)
            assertEquals("Bridge", dao.getByBindThingName("AA:02").deviceName)
        }.get()
    }
}
