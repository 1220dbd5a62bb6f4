package app.ble.codec

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.ble.endpoint.AccessToken
import app.ble.endpoint.ApiResult
import app.ble.endpoint.BleEventType
import app.ble.endpoint.ConnectionState
import app.ble.endpoint.DeviceInfo
import app.ble.error.NotConnectedException
import app.scheduler.SchedulerProvider
import com.jakewharton.rx.ReplayingShare
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.vellemex.core.ble.CountDownTimer
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.rxCompletable
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Owns one BLE connection at a time and reports its progress as ApiResult values through
 * statusLiveData, events and connectionState.
 */
class BleConnectionManager(
    private val schedulerProvider: SchedulerProvider,
    private val rxBleClient: RxBleClient,
    @JvmField val bleCmdRepository: BleCmdRepository,
    private val bleHandShakeUseCase: BleSessionState
) : ReactiveStatefulConnection() {
    /** The accumulated [Disposable] */
    private val disposables = CompositeDisposable()
    /** RxBleConnection that be yield by connect()*/
    @JvmField var bleConnection: RxBleConnection? = null
    /** The [Observable] that do connection, be yield by connect()*/
    @JvmField var connectionObservable: Observable<RxBleConnection>? = null

    /**
     * A Disposable to manage the lifecycle of the BLE connection subscription.
     *
     * This is used to:
     * Track the active BLE connection stream.
     * Explicitly close or reset the connection when needed.
     * Avoid memory leaks and ensure proper resource cleanup when the app no longer requires the BLE connection.
     *
     * This variable holds the subscription returned from operations
     * like `connect(...)`, and is disposed in `resetConnection()` or when the connection times out.
     */
    private var connectionDisposable: Disposable? = null

    /**
     * Emitting here ends the running connection chain through takeUntil and cancels the timeout.
     * It does not replay, so only a chain already subscribed sees it.
     */
    private val connectionStateSubject = PublishSubject.create<Boolean>()

    @JvmField val stateLiveData = MutableLiveData<ApiResult<String>>()
    @JvmField val statusLiveData = MutableLiveData<ApiResult<Pair<Boolean, String>>>()
    @JvmField val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    @JvmField val eventFlow = MutableSharedFlow<ApiResult<Pair<Boolean, String>>>()
    val events: SharedFlow<ApiResult<Pair<Boolean, String>>> = eventFlow
    override val eventFlowRef get() = events
    val connectionEventFlowRef get() = connectionState
    @JvmField val disconnectFlow = disconnectFlowRef
    override val connectionState: SharedFlow<ConnectionState> = disconnectFlow
    private val _connectWiFiInfo = MutableLiveData<Any?>()
    @JvmField val connectTimeoutTimer: CountDownTimer = CountDownTimer()
    /** The handshake of this connection, under the name the Java callbacks read. */
    @JvmField val bleHandshakeUseCase: BleSessionState = bleHandShakeUseCase
    override var handshakeParams: DeviceInfo = DeviceInfo()
    var permanentToken: AccessToken.PermanentToken =
        AccessToken.PermanentToken(false, false, false, "N", "", "")

    init {
        // This handler is global to RxJava, so every new instance replaces it. Errors with no
        // subscriber left are printed instead of crashing the process.
        RxJavaPlugins.setErrorHandler { throwable -> throwable.printStackTrace() }
    }

    val connectionHandler = ConnectionHandler(this)

    /** Observes statusLiveData and hands each result on to the flows (see StateObserver). */
    @JvmField val callbackHandler = StateObserver(this)

    /** How many hold callbackHandler on statusLiveData (pairing, home, a user screen that connects itself). */
    private var statusObserverHolders = 0

    /** One more holder of the status observer (on the main thread): the first puts callbackHandler on statusLiveData. */
    fun addConnectionObservable() {
        if (statusObserverHolders++ == 0) statusLiveData.observeForever(callbackHandler)
    }

    /** A holder lets go: only the last takes callbackHandler off, so one holder's leaving cuts no other's events. */
    fun removeConnectionObservable() {
        if (statusObserverHolders > 0 && --statusObserverHolders == 0) statusLiveData.removeObserver(callbackHandler)
    }

    /** A connect attempt has its outcome: the connect timeout stops. */
    fun onConnected() {
        connectTimeoutTimer.cancel()
    }

    /**
     * The events are emitted on IO and may arrive after resetConnection has already run below.
     */
    override fun disconnect() {
        coroutineScope.launch {
            eventFlow.emit(
                ApiResult(
                    BleEventType.BleConnectedType,
                    Pair(false, "Disconnected"), "Disconnected"
                )
            )
            disconnectFlow.emit(ConnectionState.DISCONNECTED)
        }
        permanentToken = AccessToken.PermanentToken(false, false, false, "N", "", "")
        coroutineScope.launch(Dispatchers.Main) {
            _connectWiFiInfo.value = null
        }
        resetConnection()
    }

    /**
     * The ready=false status is posted, so isConnected can still read the old value until the main
     * thread applies it. Nulling connectionObservable makes isConnected false right away.
     */
    fun resetConnection() {
        statusLiveData.postValue(
            ApiResult(
                BleEventType.BleReadyType,
                Pair(false, ""),
                null
            )
        )
        // This runs before the dispose so the chain completes through takeUntil and the timeout
        // timer is cancelled.
        connectionStateSubject.onNext(true)
        connectionDisposable?.dispose()
        connectionDisposable = null
        connectionObservable = null
        bleConnection = null

        //clear all the disposable
        disposables.clear()
    }

    fun connect(
        macAddress: String,
        keyOne: String,
        oneTimeToken: String,
        fwVersion: String?,
        model: String,
        needCheckRequireSetting: Boolean,
    ): Disposable {

        // Clean previous connection state
        resetConnection()

        coroutineScope.launch(Dispatchers.Main) {
            _connectWiFiInfo.value = null
        }

        // Timeout configuration
        connectTimeoutTimer.finishCallback = {
            connectionDisposable?.dispose()
            statusLiveData.postValue(
                ApiResult(
                    BleEventType.BleConnectedType,
                    null,
                    TimeoutException::class.java.simpleName
                )
            )
        }
        // The timer starts before the chain is subscribed. If it finishes first, the callback
        // disposes the connection and reports a TimeoutException.
        connectTimeoutTimer.start()

        val formattedMacAddress = normalizeMacAddress(macAddress)

        // Save device
        handshakeParams = DeviceInfo(
            oneTimeToken = oneTimeToken,
            keyOne = keyOne,
            macAddress = formattedMacAddress,
            model = model,
            firmware = fwVersion
        )

        normalizeMacAddress(macAddress).uppercase(Locale.ROOT)

        // Get device connect handle
        val formattedAddress = normalizeMacAddress(macAddress).uppercase(Locale.ROOT)

        val device = rxBleClient.getBleDevice(formattedAddress)

        // Build an Rx chain for the BLE connection, shared with later subscribers
        val connectionObservable = Observable.timer(500, TimeUnit.MILLISECONDS)
            .flatMap {
                // With autoConnect false this is a direct connection attempt.
                device.establishConnection(false)
            }
            .takeUntil(connectionStateSubject.doOnNext {
                // Any reset signal also stops the connect timeout.
                connectTimeoutTimer.cancel()
            })
            .flatMap { rxBleConnection ->
                Observable.just(rxBleConnection)
            }
            .doOnSubscribe {
                statusLiveData.postValue(
                    ApiResult(
                        BleEventType.BleConnectingType,
                        null,
                        null
                    )
                )
            }
            .compose(ReplayingShare.instance())

        // Handshake process
        val bleConnection =
            connectionObservable
                .flatMap { rxBleConnection ->
                    bleHandShakeUseCase.execute(rxBleConnection, device, handshakeParams)
                }
                .doOnSubscribe {
                    statusLiveData.postValue(
                        ApiResult(
                            BleEventType.ConnectingToBackgroundType,
                            null,
                            null
                        )
                    )
                }
                .doOnNext { rxBleConnection ->
                    this.connectionObservable = connectionObservable
                    // These fields are set only after the handshake emits, so requireConnection
                    // throws until the handshake succeeds.
                    this.bleConnection = rxBleConnection
                    // The handshake left the key and permission the lock granted in the session.
                    val permission = bleHandShakeUseCase.permission
                    permanentToken = AccessToken.PermanentToken(
                        true, true, permission == "M", permission, bleHandShakeUseCase.keyTwo, ""
                    )
                }
                .subscribeOn(Schedulers.single())
                .subscribe(
                    { _: RxBleConnection ->
                        connectTimeoutTimer.cancel()
                        statusLiveData.postValue(
                            ApiResult(
                                BleEventType.BleReadyType,
                                Pair(true, device.macAddress),
                                null
                            )
                        )
                    },
                    { error: Throwable ->
                        coroutineScope.launch {
                            // Any failure in connecting or in the handshake ends up here and is
                            // reported as DISCONNECTED plus the error class name.
                            disconnectFlow.emit(ConnectionState.DISCONNECTED)
                        }
                        statusLiveData.postValue(
                            ApiResult(
                                BleEventType.BleConnectedType,
                                null,
                                error.javaClass.simpleName
                            )
                        )

                        connectTimeoutTimer.cancel()
                    }
                )

        // The subscription is kept in both places so a reset disposes it once and clear() empties
        // the rest.
        disposables.add(bleConnection)
        this.connectionDisposable = bleConnection
        return bleConnection
    }

    /** Get the current BLE connection instance, throw exception if not connected.
     * @throws NotConnectedException if there is no active BLE connection.
     * @return RxBleConnection if connection exists.
     * */
    fun requireConnection(): RxBleConnection {
        return bleConnection ?: throw NotConnectedException()
    }
    /** The same as [requireConnection], as a property. */
    val rxBleConnection: RxBleConnection get() = requireConnection()

    /**This will return true if a connection exists and the last status reports the device as ready*/
    fun isConnected(): Boolean {
        // Both a stored connection and a last status of ready with true are needed.
        return connectionObservable != null && statusLiveData.value?.status is BleEventType.BleReadyType && statusLiveData.value?.data?.first == true
    }

    /**Get the current handshaked oneTimeToken in byte array*/
    fun getTokenBytes(): ByteArray {
        // This throws if oneTimeToken is null.
        return handshakeParams.oneTimeToken!!.hexToBytes()
    }

    // The names the use cases read the same key under.
    @get:JvmName("tokenBytesValue") val tokenBytes: ByteArray get() = getTokenBytes()
    @get:JvmName("sessionKeyBytes") val sessionKey: ByteArray get() = getTokenBytes()
    fun sessionKey(): ByteArray = getTokenBytes()
    fun key(): ByteArray = getTokenBytes()
    fun keyBytes(): ByteArray = getTokenBytes()
    fun currentBytes(): ByteArray = getTokenBytes()
    fun currentValue(): ByteArray = getTokenBytes()
    fun connectionKey(): ByteArray = getTokenBytes()
    @get:JvmName("isConnectedNow") val isConnected: Boolean get() = isConnected()
    fun sendCommandAndObserve(data: ByteArray, functionName: String): Flow<ByteArray> = sendCommand(functionName, data)
    fun sendBytes(functionName: String, data: ByteArray): Flow<ByteArray> = sendCommand(functionName, data)
    /** The MAC address of the lock of the running connection. */
    val lockMac: String? get() = handshakeParams.macAddress

    /**
     * Sends [data] to the GATT server and returns a [Flow] of the notifications as [ByteArray].
     *
     * @param functionName The name of the command to send.
     * @param data [ByteArray] command
     * @return A [Flow] of the notification data, in [ByteArray] form.
     */
    fun sendCommand(functionName: String, data: ByteArray): Flow<ByteArray> {
        // This throws NotConnectedException when called without a completed handshake.
        val notifications = requireConnection()
            .setupNotification(BleCmdRepository.NOTIFICATION_CHARACTERISTIC)
            .flatMap { notificationObservable ->
                notificationObservable.mergeWith(rxCompletable {
                    bleCmdRepository.sendCommand(requireConnection(), data)
                })
            }
        // The onStart block logs first; the command is written only after the notification is set
        // up and subscribed. requireConnection is checked again at write time.
        return notifications.asFlow()
            .onStart { Log.d("BleConnectionManager", "$functionName: ${data.size} bytes") }
    }
}
