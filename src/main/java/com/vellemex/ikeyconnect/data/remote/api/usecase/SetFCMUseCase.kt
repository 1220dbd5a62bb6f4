/*
 * Sends the stored push token to the account API, or asks it to delete that token, but only when
 * preferences contain a "firebase_messaging_token" entry. invoke() starts the request in the
 * background and returns at once. deleteFCM() suspends until the call ends.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase

import com.vellemex.ikeyconnect.data.remote.api.AccountAPI
import com.vellemex.ikeyconnect.ui.common.model.iot.AppNotificationDeleteRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.AppNotificationUpdateRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import logging.Logger2
import store.PreferenceStore

class SetFCMUseCase(
    private val accountAPI: AccountAPI,
    private val preferenceStore: PreferenceStore
) {
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later invoke() calls
     * can still launch.
     */
    private var lockScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    operator fun invoke() {
        if (!preferenceStore.contains("firebase_messaging_token")) return

        val appNotificationUpdateRequest = AppNotificationUpdateRequest(
            "FCM",
            preferenceStore.getToken(),
            "Sunion"
        )
        // The API call runs on Dispatchers.IO inside lockScope; catch logs any exception rather
        // than throwing it back to the caller.
        flow {
            emit(accountAPI.setFCM(appNotificationUpdateRequest))
        }.map {
            Logger2.debug("setFCM response $it")
        }.catch { e ->
            Logger2.error("setFMC exception $e")
        }.flowOn(Dispatchers.IO).launchIn(lockScope)
    }

    /**
     * Runs in the caller's coroutine, so exceptions from accountAPI.deleteFCM reach the caller.
     */
    suspend fun deleteFCM() {
        if (!preferenceStore.contains("firebase_messaging_token")) return

        val appNotificationDeleteRequest = AppNotificationDeleteRequest(
            "FCM",
            preferenceStore.getToken(),
            "Sunion"
        )
        accountAPI.deleteFCM(appNotificationDeleteRequest)
    }
}
