/*
 * Tests the scan view model as built from the Hilt view-model map, in two cases. A lock's QR code
 * emits Complete with the lock's MAC address and model and stores the lock; a non-lock URL on the
 * same view model then sets the error message. A share-link URL emits the default state and keeps
 * its token both in the view model and in the preference store. Each test collects the first event
 * on IO and pauses 200 ms before setting the QR content, then pumps the main looper until the
 * event arrives.
 */
package app.addlock

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import app.ui.scanqrcode.ScanLockQRCodeDefaultState
import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanLockQRCodeViewModel
import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanQrCodeState
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.ble.BleAir
import standin.ble.SimulatedLock

/**
 * The add-lock scan step as the graph's route builds it: a lock's QR stores the lock and leads on to its
 * installation step; a QR that is not a lock's is said in the step's message; a share link's invitation token is kept
 * for home to accept (HomeInitDataTask) as the step leads home.
 */
@RunWith(RobolectricTestRunner::class)
class AddLockScanTest {
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()

    /**
     * Sets Wi-Fi-with-internet capabilities and builds a new component for each call, so each test
     * gets its own view model.
     */
    private fun viewModel(): ScanLockQRCodeViewModel {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
        val component = HiltViewModelComponent(app.generatedComponent() as AppComponent, SavedStateHandle())
        return component.hiltViewModelMap[ScanLockQRCodeViewModel::class.java.name]!!.get() as ScanLockQRCodeViewModel
    }

    /**
     * Polls done, idling the main looper so work posted to it runs, and sleeps 10 ms between
     * polls; throws "timed out" once 20 seconds pass.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aLockQrIsStoredAndLeadsToItsInstallationAndAnotherQrIsRefused() {
        val lock = SimulatedLock.create("KD01", "Front").also { BleAir.add(app, it) }
        val viewModel = viewModel()
        val event = AtomicReference<Any?>()
        // first() stops collecting after one event; the AtomicReference carries it from the IO
        // thread to the test thread.
        val collecting = CoroutineScope(Dispatchers.IO).launch { event.set(viewModel.event.first()) }
        // Gives the collector time to subscribe before the QR content is set.
        Thread.sleep(200)
        viewModel.setQRCodeContent(lock.qrText())
        idleUntil { event.get() != null }
        collecting.cancel()
        // The cast fails the test if the first event is anything other than Complete.
        val complete = event.get() as ScanQrCodeState.Complete
        assertEquals(lock.macAddress, complete.macAddress)
        assertEquals("KD01", complete.deviceModel)
        val c = app.generatedComponent() as AppComponent
        // The lock must now be found in the repository by its address.
        assertNotNull(runBlocking(Dispatchers.IO) { c.lockRepositoryProvider.get().findByMacAddress(lock.macAddress) })

        // Reuses the view model after its first event; the message, not an event, reports the
        // refusal.
        viewModel.setQRCodeContent("https://example.com/not-a-lock")
        idleUntil { viewModel.uiState.value.message.isNotEmpty() }
        assertEquals(app.getString(R.string.scan_code_error_title), viewModel.uiState.value.message)
    }

    @Test
    fun aShareLinkQrKeepsItsInvitationTokenForHomeAndLeadsHome() {
        val viewModel = viewModel()
        val event = AtomicReference<Any?>()
        val collecting = CoroutineScope(Dispatchers.IO).launch { event.set(viewModel.event.first()) }
        Thread.sleep(200)
        // The deep-link host plus /app/new/token42; the final path segment, token42, is the
        // invitation token expected.
        viewModel.setQRCodeContent(app.getString(R.string.deeplink_host_name) + "/app/new/token42")
        idleUntil { event.get() != null }
        collecting.cancel()
        assertEquals(ScanLockQRCodeDefaultState.INSTANCE, event.get())
        assertEquals("token42", viewModel.invitationToken)
        // A new PreferenceStore on the same app still reads token42, so the token was written to
        // preferences.
        assertEquals("token42", store.PreferenceStore(app).shareInvitationToken)
    }
}
