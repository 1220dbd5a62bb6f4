/*
 * Turns a flow of locks into a flow of Unit, one per lock handled. collect hands the upstream a
 * wrapping collector. For each lock, that collector records the lock on the use case and, for
 * BLE-to-Wi-Fi models, marks it searchable through the IoT service. It then either unlocks over
 * the current connection or disconnects and starts a long Rx BLE scan for the lock. The use case
 * carries the shared state: lockDevice, resetAction and scanDisposable.
 */
package app.autounlock

import app.accessory.AllLock
import app.ble.codec.ActionConsumer
import app.ble.codec.BroadcastConsumer
import app.ble.codec.EventConsumer
import app.ble.codec.FilterPredicate
import app.ble.codec.MappingFunction
import app.ble.codec.ResultMapper
import app.ble.codec.RetryFunction
import app.ble.codec.ServiceConsumer
import app.ble.codec.hexToBytes
import app.error.LockNotFoundException
import app.rx.RepeatCondition
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanSettings
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockBleScanErrorHandler
import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockErrorHandler
import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockUseCase
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * For each lock from upstream, unlocks at once if the BLE connection holds it; otherwise starts a
 * scan for it. Emits one Unit per lock.
 */
class AutoUnlockFlow(
    private val upstream: Flow<AllLock?>,
    private val useCase: AutoUnlockUseCase,
    private val pendingState: () -> Unit,
) : Flow<Unit> {
    /**
     * Suspends until the upstream completes, so locks are handled one at a time in upstream order,
     * each finishing its emit before the next arrives.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) = upstream.collect(
        AutoUnlockFlowCollector(collector, useCase, pendingState),
    )

    class AutoUnlockFlowCollector(
        private val collector: FlowCollector<Unit>,
        private val useCase: AutoUnlockUseCase,
        private val pendingState: () -> Unit,
    ) : FlowCollector<AllLock?> {
        override suspend fun emit(value: AllLock?) {
            // A null lock ends collection with LockNotFoundException before any state on the use
            // case is touched.
            val lock = value ?: throw LockNotFoundException()
            // Set first because the scan setup further down reads the lock back through
            // useCase.lockDevice rather than from this local.
            useCase.lockDevice = lock

            val isBle2WifiDevice = lock.requireState().model in FirmwareModels.supportBle2WifiFirmwareModels()

            if (isBle2WifiDevice) {
                // For a matching model a null thingName throws here, so neither the unlock nor the
                // scan happens for that lock.
                val thingName = lock.requireState().thingName!!
                val state = lock.requireState()
                useCase.iotService.searchable(thingName, state.model)
            }

            // Direct unlock needs both a live connection and a MAC match; a connection to any
            // other lock falls through to the scan branch.
            if (useCase.statefulConnection.isConnected() && useCase.statefulConnection.lockMac == lock.requireState().macAddress) {
                useCase.unlock()
            } else {
                // The one connection may hold another lock (the home's): the scan below takes a result only while
                // nothing is connected, and its status listener unlocks the lock the connection is ready with, so
                // that lock is let go first.
                if (useCase.statefulConnection.isConnected()) useCase.statefulConnection.disconnect()
                useCase.resetAction = pendingState

                // Launched, not awaited, so onAutoUnlockScanStart may run on Main after the scan
                // below is already subscribed.
                useCase.scope.launch(Dispatchers.Main) {
                    onAutoUnlockScanStart(useCase)
                }

                Timber.d("Disconnected, establish connection first, start scanning")
                // Disposing the previous scan keeps at most one scan per use case; the new
                // subscription replaces it in scanDisposable.
                useCase.scanDisposable?.dispose()

                // Long scan for the lock, by its UUID if it has one, else by its MAC address
                val macAddress = useCase.lockDevice!!.requireState().macAddress
                val uuid = useCase.lockDevice!!.requireState().uuid
                val scanner = useCase.lockProvider.bleScanner
                Timber.d("longScan macAddress: $macAddress uuid:$uuid")
                // This check runs after the disconnect and the scan-start launch above, so those
                // have already happened when it throws.
                if (macAddress.isNullOrBlank() && uuid.isNullOrBlank()) {
                    throw IllegalArgumentException("Either macAddress or uuid must be provided")
                }
                val scanSettings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
                val isInteractive = scanner.powerManager.isInteractive
                // The UUID wins when both are set: with a non-blank uuid the filter matches
                // manufacturer data only and the MAC is ignored.
                val filterBuilder = if (!uuid.isNullOrBlank()) {
                    Timber.d("Scanning of Lock uuid: $uuid started, the device screen isInteractive: $isInteractive")
                    ScanFilter.Builder().setManufacturerData(3299, hexToBytes(uuid))
                } else {
                    Timber.d("Scanning of Lock macAddress: $macAddress started, the device screen isInteractive: $isInteractive")
                    ScanFilter.Builder().setDeviceAddress(macAddress)
                }

                // The first argument of each adapter selects which wrapped callback it runs
                useCase.scanDisposable = scanner.rxBleClient.scanBleDevices(scanSettings, filterBuilder.build())
                    .doOnError(EventConsumer(2, AutoUnlockBleScanErrorHandler(useCase)))
                    .takeUntil(Observable.timer(7000L, TimeUnit.MILLISECONDS))
                    .distinct(ResultMapper(6, ScanResultDistinctKey))
                    .filter(FilterPredicate(3, ScanResultFilter(useCase)))
                    .doOnNext(ActionConsumer(1, ScanResultHandler(useCase)))
                    .map(MappingFunction(3, ScanResultMapper(useCase)))
                    .retryWhen(RetryFunction(2, ScanRetryHandler) as io.reactivex.functions.Function<Observable<Throwable>, io.reactivex.ObservableSource<*>>)
                    .repeatUntil(RepeatCondition(8, useCase))
                    .timeout(30L, TimeUnit.MINUTES)
                    .doOnSubscribe(ServiceConsumer(2, OnScanSubscribe))
                    .subscribeOn(Schedulers.single())
                    .subscribe(
                        BroadcastConsumer(3, OnScanNext),
                        ActionConsumer(2, AutoUnlockErrorHandler(useCase)),
                        com.polidea.rxandroidble2.internal.connection.c_2(1, useCase),
                    )
            }

            // On the scan path this Unit is emitted once the scan is subscribed, not when the lock
            // is found; on the direct path it comes after unlock() returns.
            collector.emit(Unit)
        }
    }
}
