/*
 * Runs the factory-reset coroutine against a BLE connection manager whose connection is a proxy.
 * The proxy records each write and replays the given notification frames. The lock and the
 * provider are allocated without constructors, and only the lock field the reset uses is set. The
 * reset reaches the proxy through the view model's statusJob, the lock's lockUtilityUseCase field,
 * the session and the manager. reset() requires exactly one written 0xCF frame under the key and
 * exactly one callback result, and returns that result.
 */
package app.settings.bcmd

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.accessory.AllLock
import app.accessory.LockProvider
import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.codec.BleFrame
import app.ble.codec.BleSessionState
import app.ble.endpoint.ApiResult
import app.ble.endpoint.BleEventType
import app.ble.endpoint.DeviceInfo
import app.ble.flow.FactoryResetSession
import app.error.ToastHttpException
import app.task.GeofenceTaskRunner
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.vellemex.ikeyconnect.ui.settings.b_command.ble.BCmdSettingsViewModel
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sun.misc.Unsafe

/**
 * The B-command factory reset writes 0xCF under the session key on the lock's LockUtilityUseCase and answers with
 * the lock's 0xCF reply, decoded by the project's codec; replies to other commands are passed over.
 */
@RunWith(RobolectricTestRunner::class)
class FactoryResetCoroutineTest {
    /**
     * Sixteen bytes, each one its index times 17 (0x00, 0x11, 0x22, and so on). The key builds the
     * replies and checks the written frame, and its hex form is the handshake parameter.
     */
    private val key = ByteArray(16) { (it * 17).toByte() }

    /** The lock and the provider hold some thirty use cases the reset never reads: allocated without constructors. */
    private fun <T> unbuilt(type: Class<T>): T {
        // Reads the Unsafe singleton by reflection. allocateInstance skips every constructor, so
        // every field holds its default value.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        return type.cast(unsafe.allocateInstance(type))
    }

    /** Runs the reset against a connected lock that answers the write with [replies]. */
    private fun reset(vararg replies: ByteArray): Boolean {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val repository = BleCmdRepository()
        val manager = BleConnectionManager(GeofenceTaskRunner(), RxBleClient.create(app), repository, BleSessionState(repository))
        val written = mutableListOf<ByteArray>()
        // Only the two calls the reset makes are answered. setupNotification emits the replies in
        // order, writeCharacteristic records and echoes the bytes, and any other method throws
        // with its name.
        manager.bleConnection = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RxBleConnection::class.java)) { _, method, args ->
            when (method.name) {
                "setupNotification" -> Observable.just(Observable.fromArray(*replies))
                "writeCharacteristic" -> Single.just((args[1] as ByteArray).also { written += it })
                else -> throw UnsupportedOperationException(method.name)
            }
        } as RxBleConnection
        // A stream that never emits, together with a ready status and handshake parameters, lets
        // the manager send without a real device.
        manager.connectionObservable = Observable.never()
        manager.statusLiveData.value = ApiResult(BleEventType.BleReadyType, Pair(true, "ready"), "")
        manager.handshakeParams = DeviceInfo(key.joinToString("") { "%02x".format(it) })
        val lock = unbuilt(AllLock::class.java)
        AllLock::class.java.getDeclaredField("lockUtilityUseCase").apply { isAccessible = true }
            .set(lock, FactoryResetSession(repository, manager))
        val model = BCmdSettingsViewModel(app, unbuilt(LockProvider::class.java), ToastHttpException(app), manager)
        model.statusJob = lock
        val results = mutableListOf<Boolean>()
        // runBlocking waits for the coroutine to finish. results must then hold exactly one value,
        // as single() below demands.
        runBlocking { FactoryResetCoroutine(model) { results += it } }
        assertTrue(BleFrame.matches(0xCF, key, written.single()))
        return results.single()
    }

    @Test
    fun resolvesTrueOnlyOnTheLocksConfirmation() {
        // The first reply belongs to another command and must be passed over, so only the later
        // 0xCF frame with 1 resolves true. A 0xCF frame with 0 resolves false.
        assertEquals(true, reset(BleFrame.build(0xA2, key, ByteArray(8)), BleFrame.build(0xCF, key, byteArrayOf(1))))
        assertEquals(false, reset(BleFrame.build(0xCF, key, byteArrayOf(0))))
    }
}
