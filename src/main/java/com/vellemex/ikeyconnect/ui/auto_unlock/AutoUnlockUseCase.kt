/*
 * Runs one automatic unlock attempt against the lock in lockDevice. unlock() reads the lock's
 * model and picks one of three firmware families. For that family it launches a coroutine flow on
 * scope. The flow reads the device status and stops early unless lockState is 1. It then calls
 * getLockVersion and publishes AutoUnlockOperationSuccess carrying combineString through
 * messageSubject. Failed tries are retried with a pause, except when the lock is already open.
 * Every attempt, successful or not, ends by removing statusListener from
 * statefulConnection.statusLiveData and writing Crashlytics log lines. lockDevice and
 * combineString must be set before unlock() is called.
 */
package com.vellemex.ikeyconnect.ui.auto_unlock

import androidx.lifecycle.MutableLiveData as w_2

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ble.endpoint.StatusReport
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService

import app.ble.codec.BleConnectionManager

import app.scheduler.SchedulerProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch

import app.accessory.LockProvider

import listener.AutoUnlockStatusListener

import tj.a_2

/**
 * Holds mutable state that callers set before unlock(). All attempt work runs on the class's own
 * scope, not on the caller's.
 */
class AutoUnlockUseCase(
    val bleContext: SchedulerProvider,
    @JvmField
    val statefulConnection: BleConnectionManager,
    val iotService: SunionIotService,
    val lockProvider: LockProvider,
) {

    /**
     * The same instance is passed to removeObserver after each attempt. Removal only matches a
     * registration made with this exact object.
     */
    val statusListener = AutoUnlockStatusListener(this)

    val unlockStatus = w_2<AutoUnlockState>()

    @JvmField
    val messageSubject = io.reactivex.subjects.PublishSubject.create<AutoUnlockState>()

    /**
     * Each unlock() call launches a new coroutine here and keeps no Job. Two quick calls can
     * therefore run attempts side by side.
     */
    val scope = CoroutineScope(Dispatchers.IO + c7.w_2.b())

    /**
     * Read on every try, after the device calls. A null value makes each try fail and also skips
     * the failure log lines in onCompletion.
     */
    @JvmField
    var combineString: String? = null
    /**
     * Dereferenced with !! both before launch and inside the flow. A null before launch lands in
     * the outer catch; a null inside the flow goes through retry like any other failure.
     */
    var lockDevice: app.accessory.AllLock? = null
    /**
     * Disposed first, so a running subscription is cancelled before the attempt starts.
     */
    var scanDisposable: io.reactivex.disposables.Disposable? = null
    var keyPair: Pair<String, String?>? = null

    var resetAction: (() -> Unit)? = null

    /**
     * Returns as soon as the flow is launched; the result arrives later through messageSubject. If
     * the model is in none of the three lists, nothing is launched and no observer is removed.
     */
    fun unlock() {
        try {
            scanDisposable?.dispose()

            val deviceModel = lockDevice!!.requireStateOrNull().model

            // The lists are checked in order, so a model found in more than one list takes the
            // first matching branch.
            if (FirmwareModels.supportBle1FirmwareModels().contains(deviceModel)) {
                // The status is read inside the flow on Dispatchers.IO. If it is not a D6, the cast
                // throws inside the flow and goes to catch, not to the outer try.
                flow { emit(lockDevice!!.getDeviceStatus() as StatusReport.ConfigStatus) }
                    .map { status ->
                        if (status.lockState != 1) {
                            // Any value other than 1 ends the attempt before the unlock is sent.
                            throw AutoUnlockAlreadyUnlockedException()
                        }

                        a_2.a.a("GETTING LockStatus SUCCESS: $status")
                        val successMessage = "unlock start: ${logTime(System.currentTimeMillis())}"
                        FirebaseCrashlytics.getInstance().log("AutoUnlock-$successMessage")
                        // Its return value is ignored. Success depends only on this call not
                        // throwing.
                        lockDevice!!.getLockVersion()

                        // combineString is checked only after the unlock was sent. A null here
                        // fails after the device call and emits no success state.
                        combineString?.let { messageSubject.onNext(AutoUnlockState.AutoUnlockOperationSuccess(it)) }
                            ?: run {
                                a_2.a.c("combineString is null")
                                throw Exception("combineString is null when auto-locking")
                            }
                    }
                    .retry(3) {
                        // An open lock ends the attempt: a retry would unlock it again once someone locks it.
                        if (it is AutoUnlockAlreadyUnlockedException) return@retry false
                        a_2.a.c("unlock fail, waiting 2 secs for retry...")
                        delay(2000L)
                        true
                    }
                    .onCompletion { cause ->
                        if (cause != null && combineString != null) {
                            // cause is null on success. It can also be a cancellation of scope,
                            // which falls into the else branch.
                            if (cause is AutoUnlockAlreadyUnlockedException) {
                                val content = "AutoUnlockAlreadyUnlockedException: ${logTime(System.currentTimeMillis())}"
                                FirebaseCrashlytics.getInstance().log("AutoUnlock-$content")
                            } else {
                                val content = "AutoUnlockOperationFail cause: ${cause.message ?: ""} ${logTime(System.currentTimeMillis())}"
                                FirebaseCrashlytics.getInstance().log("AutoUnlock-$content")
                                cause.message
                            }
                        }
                        // onCompletion runs whether the flow ended normally or with a cause. So
                        // statusListener stops observing statefulConnection.statusLiveData after every
                        // attempt, on the main thread.
                        scope.launch(Dispatchers.Main) {
                            statefulConnection.statusLiveData.removeObserver(statusListener)
                        }
                        val endMessage = "unlock end: ${logTime(System.currentTimeMillis())}"
                        FirebaseCrashlytics.getInstance().log("AutoUnlock-$endMessage")
                    }
                    .catch { a_2.a.b(it) }
                    .flowOn(Dispatchers.IO)
                    .launchIn(scope)
            } else if (
                FirmwareModels.supportBle2FirmwareModels().contains(deviceModel)
            ) {
                // Same steps as the D6 branch, but reading StatusReport.ExtendedStatus and comparing its field
                // e with 1.
                flow { emit(lockDevice!!.getDeviceStatus() as StatusReport.ExtendedStatus) }
                    .map { status ->
                        if (status.lockState != 1) {
                            throw AutoUnlockAlreadyUnlockedException()
                        }

                        a_2.a.a("GETTING LockStatus SUCCESS: $status")
                        val successMessage = "unlock start: ${logTime(System.currentTimeMillis())}"
                        FirebaseCrashlytics.getInstance().log("AutoUnlock-$successMessage")
                        lockDevice!!.getLockVersion()

                        combineString?.let { messageSubject.onNext(AutoUnlockState.AutoUnlockOperationSuccess(it)) }
                            ?: run {
                                a_2.a.c("combineString is null")
                                throw Exception("combineString is null when auto-locking")
                            }
                    }
                    .retry(3) {
                        // Same stop rule as the first branch. An open lock must not be retried.
                        if (it is AutoUnlockAlreadyUnlockedException) return@retry false
                        a_2.a.c("unlock fail, waiting 2 secs for retry...")
                        delay(2000L)
                        true
                    }
                    .onCompletion { cause ->
                        if (cause != null && combineString != null) {
                            if (cause is AutoUnlockAlreadyUnlockedException) {
                                val content = "AutoUnlockAlreadyUnlockedException: ${logTime(System.currentTimeMillis())}"
                                FirebaseCrashlytics.getInstance().log("AutoUnlock-$content")
                            } else {
                                val content = "AutoUnlockOperationFail cause: ${cause.message ?: ""} ${logTime(System.currentTimeMillis())}"
                                FirebaseCrashlytics.getInstance().log("AutoUnlock-$content")
                                cause.message
                            }
                        }
                        // Same main-thread removal as the first branch. removeObserver is a
                        // LiveData call that must be made on the main thread.
                        scope.launch(Dispatchers.Main) {
                            statefulConnection.statusLiveData.removeObserver(statusListener)
                        }
                        val endMessage = "unlock end: ${logTime(System.currentTimeMillis())}"
                        FirebaseCrashlytics.getInstance().log("AutoUnlock-$endMessage")
                    }
                    .catch { a_2.a.b(it) }
                    .flowOn(Dispatchers.IO)
                    .launchIn(scope)
            } else if (
                FirmwareModels.supportBle3LockFirmwareModels().contains(deviceModel)
            ) {
                // Same steps as the D6 branch, but reading StatusReport.FullStatus and comparing its
                // field g with 1.
                flow { emit(lockDevice!!.getDeviceStatus() as StatusReport.FullStatus) }
                    .map { status ->
                        if (status.lockState != 1) {
                            throw AutoUnlockAlreadyUnlockedException()
                        }

                        a_2.a.a("GETTING LockStatus SUCCESS: $status")
                        val successMessage = "unlock start: ${logTime(System.currentTimeMillis())}"
                        FirebaseCrashlytics.getInstance().log("AutoUnlock-$successMessage")
                        lockDevice!!.getLockVersion()

                        combineString?.let { messageSubject.onNext(AutoUnlockState.AutoUnlockOperationSuccess(it)) }
                            ?: run {
                                a_2.a.c("device is null")
                                throw Exception("device is null when auto-locking")
                            }
                    }
                    .retry(3) {
                        // Same stop rule as the other branches. The other failures here wait 2000
                        // ms before the next try.
                        if (it is AutoUnlockAlreadyUnlockedException) return@retry false
                        a_2.a.c("unlock fail, waiting 2 secs for retry...")
                        delay(2000L)
                        true
                    }
                    .onCompletion { cause ->
                        if (cause != null && combineString != null) {
                            if (cause is AutoUnlockAlreadyUnlockedException) {
                                val content = "AutoUnlockAlreadyUnlockedException: ${logTime(System.currentTimeMillis())}"
                                FirebaseCrashlytics.getInstance().log("AutoUnlock-$content")
                            } else {
                                val content = "AutoUnlockOperationFail cause: ${cause.message ?: ""} ${logTime(System.currentTimeMillis())}"
                                FirebaseCrashlytics.getInstance().log("AutoUnlock-$content")
                                cause.message
                            }
                        }
                        // Runs for every outcome of this branch, as in the other two.
                        scope.launch(Dispatchers.Main) {
                            statefulConnection.statusLiveData.removeObserver(statusListener)
                        }
                        val endMessage = "unlock end: ${logTime(System.currentTimeMillis())}"
                        FirebaseCrashlytics.getInstance().log("AutoUnlock-$endMessage")
                    }
                    .catch { a_2.a.b(it) }
                    .flowOn(Dispatchers.IO)
                    .launchIn(scope)
            }
        } catch (error: Throwable) {
            // Catches only failures raised before a flow is launched, such as a null lockDevice,
            // the model lookup or the dispose call. Errors inside the flows are handled by their
            // own catch.
            a_2.a.b(error)
        }
    }

    /**
     * Thrown as a marker to stop retrying. It extends Throwable directly and carries no message,
     * so only its type is checked.
     */
    class AutoUnlockAlreadyUnlockedException : Throwable()
}

/** The time of a Crashlytics log line. */
private fun logTime(millis: Long): String =
    java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", java.util.Locale.getDefault()).format(java.util.Date(millis))
