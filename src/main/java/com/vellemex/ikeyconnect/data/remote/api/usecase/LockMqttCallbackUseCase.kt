/*
 * Lets coroutines suspend until a reply from the lock is signalled as a Boolean on one of many
 * shared flows that other code emits to. Each wait method collects its flow with first(), taking
 * one signal, mostly inside withTimeout with a 15, 30 or 60 second limit. Flows built with default
 * settings keep no replay and no buffer, so a signal emitted while nobody waits is lost, and the
 * wait must start before the reply arrives. Some waits clear an "already" flag before waiting and
 * set it again only after a signal.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import tj.a_2

class LockMqttCallbackUseCase {
    var provisionTicket = ""
    var provisionThingName: String = ""
    /**
     * Cleared by getAdminCodeStatus when its wait starts and set only once the admin code signal
     * came, so it stays false after a timeout or failure.
     */
    var alreadySetAdminCode = false
    /**
     * Read by getMacAddress: a non-blank value makes that wait return at once.
     */
    var macAddress: String? = null
    /**
     * Milliseconds, the unit withTimeout and withTimeoutOrNull take.
     */
    private val timeout15Seconds = 15000L
    private val timeout30Seconds = 30000L
    private val timeout60Seconds = 60000L


    /**
     * With no replay, an emit made before a waiter subscribes is dropped rather than stored. The
     * var flows can be replaced by another instance, and a waiter already suspended keeps the
     * instance it subscribed to.
     */
    var getAdminCode = MutableSharedFlow<Boolean>()
    val getSetting = MutableSharedFlow<Boolean>()
    val getVacationMode = MutableSharedFlow<Boolean>()
    /**
     * Starts true and is false only while getVacationModeStatus waits or after that wait failed.
     */
    var alreadyGetVacationMode = true
    var getAccess = MutableSharedFlow<Boolean>()
    var getUserCredential = MutableSharedFlow<Boolean>()
    var getUserCredentialSync = MutableSharedFlow<Boolean>()
    var getLockUnlockSync = MutableSharedFlow<Boolean>()
    var getOta = MutableSharedFlow<Boolean>()
    var getDeviceList = MutableSharedFlow<Boolean>()
    /**
     * Starts true; getDeviceList(true) sets it false, and nothing in this class sets it true
     * again.
     */
    var alreadyGetDeviceList = true
    var getUserSync = MutableSharedFlow<Boolean>()
    var deleteDevice = MutableSharedFlow<Boolean>()
    var getUserSyncUpdate = MutableSharedFlow<Boolean>()
    /**
     * Follows the same clear-then-set pattern as alreadySetAdminCode, driven by
     * getDeleteDeviceStatus.
     */
    var alreadyDeleteDevice = true
    var getMacAddress = MutableSharedFlow<Boolean>()
    var getShare = MutableSharedFlow<Boolean>()
    var getWifiSync = MutableSharedFlow<Boolean>()

    suspend fun getAccessStatus() {
        withTimeout(timeout30Seconds, block = {
            try {
                // A timeout reaches the catch as a cancellation exception thrown from first(), so
                // timeouts and other failures alike are rethrown wrapped in a plain Exception.
                getAccess.first()
                a_2.a.a("getAccessStatus done")
            } catch (e: Exception) {
                a_2.a.c("Can not getAccessStatus more than 15 seconds and disconnect")
                throw Exception(e)
            }
        })
    }

    suspend fun getAdminCodeStatus() {
        withTimeout(timeout30Seconds, block = {
            try {
                // Reset before waiting, so the flag reads false until the signal arrives.
                alreadySetAdminCode = false
                getAdminCode.first()
                alreadySetAdminCode = true
                a_2.a.a("getAdminCodeStatus done")
            } catch (e: Exception) {
                a_2.a.c("Can not getAdminCodeStatus more than 30 seconds and disconnect")
                throw Exception(e)
            }
        })
    }


    suspend fun getDeleteDeviceStatus() {
        withTimeout(timeout30Seconds, block = {
            try {
                alreadyDeleteDevice = false
                deleteDevice.first()
                alreadyDeleteDevice = true
                a_2.a.a("getDeleteDeviceStatus done")
            } catch (e: Exception) {
                a_2.a.c("Can not getDeleteDeviceStatus more than 30 seconds and disconnect")
                throw Exception(e)
            }
        })
    }

    suspend fun getDeviceList(isAfterPair: Boolean = false) {
        withTimeout(timeout15Seconds, block = {
            if (isAfterPair) {
                // Only a call made after pairing clears the flag; a plain call leaves it as it
                // was.
                alreadyGetDeviceList = false
            }
            try {
                getDeviceList.first()
                a_2.a.a("getDeviceList done")
            } catch (e: Exception) {
                a_2.a.c("Can not getDeviceList more than 15 seconds and disconnect")
                throw Exception(e)
            }
        })
    }

    suspend fun getLockUnlockSyncStatus(): Boolean {
        return withTimeout(timeout15Seconds, block = {
           return@withTimeout try {
                // Unlike the Unit waits, a failure here is not rethrown: the catch, which also
                // receives the timeout, makes the block give false. A false result can therefore
                // mean either a negative reply or no reply in time.
                val result = getLockUnlockSync.first()
                a_2.a.a("getLockUnlockSyncStatus done")
                result
            } catch (e: Exception) {
               a_2.a.d(e)
               false
            }
        })

    }

    suspend fun getMacAddress() {
        withTimeout(timeout60Seconds, block = {
            // an already known address needs no wait
            if (macAddress.isNullOrBlank().not()) return@withTimeout
            // first() below waits on this: it reads the address again once subscribed, so a scan that stored it and signalled
            // between the check above and the subscription (the signal does not replay) is not missed.
            val getMacAddress = getMacAddress.onSubscription { if (macAddress.isNullOrBlank().not()) emit(true) }
            try {
                getMacAddress.first()
                a_2.a.a("getMacAddress done")
            } catch (e: Exception) {
                // The timeout's own exception is a CancellationException too, so a wait that runs
                // past 60 seconds takes this branch and is not rethrown; only other failures are.
                if (e is CancellationException) {
                    a_2.a.a("getMacAddress cancel")
                } else {
                    a_2.a.c("Can not getMacAddress more than 60 seconds and disconnect")
                    throw Exception(e)
                }
            }
        })
    }

    suspend fun getOtaStatus(): Boolean {
        // withTimeoutOrNull turns an expired wait into null, which the elvis operator below maps
        // to false, so this method returns false instead of throwing on a timeout.
        return withTimeoutOrNull(timeout15Seconds, block = {
            return@withTimeoutOrNull try {
                val result = getOta.first()
                a_2.a.a("getLockUnlockSyncStatus done")
                result
            } catch (e: Exception) {
                a_2.a.d(e)
                false
            }
        }) ?: false
    }

    suspend fun getSettingStatus(): Boolean {
        return withTimeout(timeout15Seconds, block = {
            return@withTimeout try {
                val result = getSetting.first()
                a_2.a.a("getSettingStatus done: $result")
                result
            } catch (e: Exception) {
                // As in getLockUnlockSyncStatus, a failure or timeout is not rethrown here; the
                // block gives false.
                a_2.a.c("Can not getSettingStatus more than 15 seconds and disconnect")
                false
            }
        })
    }

    suspend fun getShareStatus(): Boolean {
        return withTimeout(timeout30Seconds, block = {
            return@withTimeout try {
                val result = getShare.first()
                a_2.a.a("getShareStatus done: $result")
                result
            } catch (e: Exception) {
                a_2.a.d(e)
                false
            }
        })
    }

    suspend fun getUserCredentialStatus(): Boolean {
        return withTimeout(timeout30Seconds, block = {
            return@withTimeout try {
                val result = getUserCredential.first()
                a_2.a.a("getUserCredentialStatus done: $result")
                result
            } catch (e: Exception) {
                a_2.a.d(e)
                false
            }
        })
    }

    suspend fun getUserCredentialSyncStatus(): Boolean {
        return withTimeout(timeout30Seconds, block = {
            return@withTimeout try {
                val result = getUserCredentialSync.first()
                a_2.a.a("getUserCredentialSyncStatus done")
                result
            } catch (e: Exception) {
                a_2.a.d(e)
                false
            }
        })
    }

    /**
     * Unlike the status waits, this one returns nothing and rethrows any failure, so a caller
     * learns of a missing signal only through the exception.
     */
    suspend fun getUserSync() {
        withTimeout(timeout15Seconds, block = {
            try {
                getUserSync.first()
                a_2.a.a("getUserSync done")
            } catch (e: Exception) {
                a_2.a.c("Can not getUserSync more than 15 seconds and disconnect")
                throw Exception(e)
            }
        })
    }

    suspend fun getUserSyncUpdate() {
        withTimeout(timeout15Seconds, block = {
            try {
                // getUserSyncUpdate is a flow separate from getUserSync, so a signal on one does
                // not end a wait on the other.
                getUserSyncUpdate.first()
                a_2.a.a("getUserSyncUpdate done")
            } catch (e: Exception) {
                a_2.a.c("Can not getUserSyncUpdate more than 15 seconds and disconnect")
                throw Exception(e)
            }
        })
    }

    suspend fun getVacationModeStatus(): Boolean {
        return withTimeout(timeout30Seconds, block = {
            return@withTimeout try {
                // Cleared before waiting and restored only after a value came, so after a timeout
                // it stays false until a later call succeeds.
                alreadyGetVacationMode = false
                val result = getVacationMode.first()
                alreadyGetVacationMode = true
                a_2.a.a("getVacationModeStatus done")
                result
            } catch (e: Exception) {
                a_2.a.c("Can not getVacationModeStatus more than 15 seconds and disconnect")
                false
            }
        })
    }

    suspend fun getWifiSyncStatus(): Boolean {
        // Has no timeout, so it suspends until a value is emitted or the caller is cancelled.
        // Cancellation is passed on to the caller; any other failure is turned into false.
        return try {
            val result = getWifiSync.first()
            a_2.a.a("getWifiSyncStatus done")
            result
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            a_2.a.c("Can not getWifiSyncStatus")
            false
        }
    }
}
