package app.autounlock

import com.polidea.rxandroidble2.exceptions.BleScanException
import com.polidea.rxandroidble2.scan.ScanResult
import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockUseCase
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

/*
 * The steps of AutoUnlockFlow's long scan for the lock: each is the function one of the
 * app.ble.codec Rx adapters runs.
 */

/** On the main thread when the scan starts: the use case listens for the connection to get ready. */
fun onAutoUnlockScanStart(useCase: AutoUnlockUseCase) {
    useCase.statefulConnection.statusLiveData.observeForever(useCase.statusListener)
}

/** One result per lock address. */
object ScanResultDistinctKey : (ScanResult) -> String {
    override fun invoke(result: ScanResult): String = result.bleDevice.macAddress
}

/** A result counts only while the lock is not connected yet. */
class ScanResultFilter(private val useCase: AutoUnlockUseCase) : (ScanResult) -> Boolean {
    override fun invoke(result: ScanResult): Boolean = !useCase.statefulConnection.isConnected()
}

class ScanResultHandler(private val useCase: AutoUnlockUseCase) : (ScanResult) -> Unit {
    override fun invoke(result: ScanResult) {
        Timber.d("Lock ${result.bleDevice.macAddress} found (rssi ${result.rssi}) for ${useCase.combineString}")
    }
}

/**
 * Connects to the lock that was found, with the keys of the lock being unlocked; the status
 * listener runs the unlock once the handshake is done.
 */
class ScanResultMapper(private val useCase: AutoUnlockUseCase) : (ScanResult) -> ObservableSource<ScanResult> {
    override fun invoke(result: ScanResult): ObservableSource<ScanResult> {
        val device = useCase.lockDevice!!.requireStateOrNull()
        useCase.statefulConnection.connect(
            result.bleDevice.macAddress,
            device.keyOne,
            device.keyTwo,
            device.permanentToken,
            device.model,
            false,
        )
        return Observable.just(result)
    }
}

/** A throttled scan is retried at the time Android suggests; any other error ends the scan. */
object ScanRetryHandler : (Observable<Throwable>) -> ObservableSource<Long> {
    override fun invoke(errors: Observable<Throwable>): ObservableSource<Long> = errors.flatMap { error ->
        val retryAt = (error as? BleScanException)?.retryDateSuggestion
            ?: return@flatMap Observable.error<Long>(error)
        Observable.timer(maxOf(0L, retryAt.time - System.currentTimeMillis()), TimeUnit.MILLISECONDS)
    }
}

object OnScanSubscribe : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        Timber.d("Auto-unlock scan subscribed")
    }
}

object OnScanNext : (Any) -> Unit {
    override fun invoke(value: Any) {
        Timber.d("Auto-unlock scan result handled: $value")
    }
}
