package standin.ble

// Stand-in for the radio between the phone and the simulated locks (stubs/standin/ble/SimulatedLock).
// It lives in the test tree because it is built on Robolectric's Bluetooth shadows (test-scope):
// ShadowBluetoothAdapter (the adapter on), ShadowBluetoothLeScanner (each lock advertises a scan
// result), ShadowBluetoothDevice's GATT connection interceptor and ShadowBluetoothGatt (services,
// notifications, connect and disconnect). RxAndroidBle runs for real on top of them: this file only
// carries what the app writes to the lock and what the lock notifies back, on its own thread with a
// device's delay.

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.pm.PackageManager
import app.ble.codec.BleUtils
import app.ble.codec.BleUuids
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf

object BleAir {
    /** The lock's service; the app looks characteristics up by their own UUID only. */
    private val SERVICE: UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb")
    private val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    private const val REPLY_MS = 30L
    private const val FLUSH_MS = 100L

    private val air = Executors.newSingleThreadScheduledExecutor { Thread(it, "ble-air").apply { isDaemon = true } }

    /** The locks in range, by name, in the order they were added. */
    val locks = LinkedHashMap<String, SimulatedLock>()

    /** Turns the phone's Bluetooth on, with the permissions the app asks for granted. */
    fun start(context: Context): BluetoothAdapter {
        val app = context.applicationContext as Application
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        // The phone has Bluetooth LE (the app's BluetoothChecker asks before it offers to pair).
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        return adapter
    }

    /** Puts [lock] in range: it advertises, and a connection to its address reaches it. */
    fun add(context: Context, lock: SimulatedLock) {
        val adapter = start(context)
        locks[lock.name] = lock
        lock.onChange = { println("lock ${lock.name}: $it") }
        val device = adapter.getRemoteDevice(lock.macAddress)
        shadowOf(device).setName(lock.broadcastName())
        shadowOf(device).setGattConnectionInterceptor { gatt -> Link(lock, gatt).open() }
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, advertisement(lock), -50, System.nanoTime()))
    }

    /** The open connections of each lock, by its name. */
    private val links = HashMap<String, MutableList<Link>>()

    /** [name]'s open connections drop, as when the lock goes out of range; it takes new ones. False: none was open. */
    fun drop(name: String): Boolean = synchronized(links) { links.remove(name)?.onEach { it.drop() }?.isNotEmpty() == true }

    /** Flags, the complete local name and the manufacturer data 0x0CE3 carrying the lock's UUID. */
    private fun advertisement(lock: SimulatedLock): ScanRecord {
        val name = lock.broadcastName().toByteArray()
        val bytes = byteArrayOf(2, 0x01, 0x06) +
            byteArrayOf((name.size + 1).toByte(), 0x09) + name +
            byteArrayOf((lock.uuid.size + 3).toByte(), 0xFF.toByte(), 0xE3.toByte(), 0x0C) + lock.uuid
        return ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, bytes) as ScanRecord
    }

    /** One GATT connection: the app's callback behind, the lock's session in front. */
    private class Link(private val lock: SimulatedLock, private val gatt: BluetoothGatt) : BluetoothGattCallback() {
        private val shadow = shadowOf(gatt)
        private val app: BluetoothGattCallback = shadow.gattCallback
        private val session = lock.connect()
        private val pending = ArrayDeque<ByteArray>()
        private var notifying = false
        private var open = true

        fun open() {
            val characteristic = BluetoothGattCharacteristic(
                BleUuids.commandCharacteristic,
                BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE,
            )
            characteristic.addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
            val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
            service.addCharacteristic(characteristic)
            shadow.addDiscoverableService(service)
            shadow.allowCharacteristicNotification(characteristic)
            shadow.setGattCallback(this)
            session.push = { frame -> air.execute { pending.add(frame); flush() } }
            air.schedule({ shadow.notifyConnection(lock.macAddress) }, REPLY_MS, TimeUnit.MILLISECONDS)
            synchronized(links) { links.getOrPut(lock.name) { mutableListOf() }.add(this) }
        }

        fun drop() = air.execute { if (open) shadow.notifyDisconnection(lock.macAddress) }

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                air.execute { open = false }
                synchronized(links) { links[lock.name]?.remove(this) }
            }
            app.onConnectionStateChange(gatt, status, newState)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)

        @Deprecated("the form RxAndroidBle overrides")
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
            app.onCharacteristicRead(gatt, characteristic, status)

        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) = app.onReadRemoteRssi(gatt, rssi, status)

        /** The client configuration descriptor turns the lock's notifications on and off. */
        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            @Suppress("DEPRECATION") val enable = descriptor.uuid == CCCD && (descriptor.value?.firstOrNull()?.toInt() ?: 0) != 0
            val isConfig = descriptor.uuid == CCCD
            app.onDescriptorWrite(gatt, descriptor, status)
            if (isConfig) air.execute {
                notifying = enable
                if (enable && pending.isNotEmpty()) air.schedule({ flush() }, FLUSH_MS, TimeUnit.MILLISECONDS)
            }
        }

        /** What the app wrote reaches the lock; its answers come back as notifications. */
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            @Suppress("DEPRECATION") val written = characteristic.value.copyOf()
            app.onCharacteristicWrite(gatt, characteristic, status)
            air.schedule({
                if (!open) return@schedule
                pending.addAll(session.receive(written))
                flush()
                if (session.dropped) {
                    println("lock ${lock.name}: refused ${BleUtils.bytesToHex(written).take(8)}..., link closed")
                    air.schedule({ if (open) shadow.notifyDisconnection(lock.macAddress) }, REPLY_MS, TimeUnit.MILLISECONDS)
                }
            }, REPLY_MS, TimeUnit.MILLISECONDS)
        }

        /**
         * Sends the first queued answer while the app listens, and the next one a moment later: the
         * app subscribes anew after each answer it waits for. Answers wait while it does not listen.
         */
        private fun flush() {
            if (!open || !notifying) return
            val value = pending.removeFirstOrNull() ?: return
            val carrier = BluetoothGattCharacteristic(BleUuids.commandCharacteristic, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
            @Suppress("DEPRECATION")
            carrier.value = value
            @Suppress("DEPRECATION")
            app.onCharacteristicChanged(gatt, carrier)
            if (pending.isNotEmpty()) air.schedule({ flush() }, FLUSH_MS, TimeUnit.MILLISECONDS)
        }
    }
}
