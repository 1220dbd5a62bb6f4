/*
 * Routes each MQTT reply from the API portal to the home view model's mqttCallbackUseCase flags,
 * and separately clamps a value for a colour model. onMessageArrived reads the message as JSON,
 * takes its "api" route name and its "response" object, and picks a branch by route. Most branches
 * parse the response with Gson, drop replies whose taskID is not the current SessionIds.sessionId,
 * and publish true or false by status. Every parse or lookup failure is caught and logged, so a
 * bad message publishes nothing. The casts of target mean transform needs a ColorModel and
 * onMessageArrived needs a HomeViewModel.
 */
package app.callback

import androidx.lifecycle.viewModelScope

import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.google.gson.Gson
import com.vellemex.ikeyconnect.data.remote.api.APIObject
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessDeleteResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccessUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareDeleteResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialDeleteResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncUpdateResponse
import com.vellemex.ikeyconnect.ui.home.HomeViewModel

import app.home.ui.ApiPortalResponseFlow
import app.home.ui.HomeUiState
import app.connection.optNullableString
import logging.Logger
import app.image.SessionIds

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject
import org.json.JSONTokener

class ApiMessageHandler(val target: Any) : DoubleTransform,
AWSIotMqttNewMessageCallback { // callbackForMqttApiPortal

    /**
     * Clamps the input into the owner's min..max range and then hands it to owner.transfer; with
     * min 0 and max 1, an input of 1.7 becomes 1.0 before the transfer sees it.
     */
    override fun transform(value: Double): Double {
        val owner = (target as ColorModel)
        fun clamp(value: Double, min: Double, max: Double): Double = when {
            value < min -> min
            value > max -> max
            else -> value
        }
        return owner.transfer.transform(clamp(value, owner.min, owner.max))
    }

    override fun onMessageArrived(topic: String, message: ByteArray?) {
        val owner = (target as HomeViewModel)
        owner.run {
            try {
                // A null payload returns at once, with nothing logged or published.
                message ?: return
                val messageString = String(message)
                Logger.log("callbackForMqttApiPortal: $messageString")
                // A payload whose top level is not a JSON object fails this cast and lands in the
                // catch below.
                val jsonArrivedResponse = JSONTokener(messageString).nextValue() as JSONObject
                val api = jsonArrivedResponse.optNullableString("api") ?: throw IllegalArgumentException("Unknown API Mqtt Callback Msg.")
                // This is read before the route is matched, so a reply on any route without a
                // "response" object is dropped by the catch.
                val jsonResponse = jsonArrivedResponse.getJSONObject("response")
                // The same response object as JSON text, so Gson can map it onto the typed
                // response classes.
                val jsonString = jsonArrivedResponse.getString("response") // json string for gson parser
                when (api) {
                    // A device list reply is passed straight to deviceRegistrySubscription; it has
                    // no taskID or status check.
                    APIObject.DeviceListGet.route -> deviceRegistrySubscription(Gson().fromJson(jsonString, DeviceListResponse::class.java))
                    APIObject.UserSyncUpdate.route -> {
                        val userSyncUpdateResponse = Gson().fromJson(jsonString, UserSyncUpdateResponse::class.java).also { response ->
                            mqttCallbackUseCase.run {
                                // The version is stored before either flag is published.
                                lockId.setDeviceOrderVersion(response.version)
                                getUserSyncUpdate.publish(true)
                                // Adding a lock (Wi-Fi skip, admin code) awaits the same report as getUserSync.
                                getUserSync.publish(true)
                            }
                        }
                        // Only while the UI state is not adding an old device does the portal
                        // response flow run.
                        if (!(uiState.value as HomeUiState).isAddOldDevice) {
                            // Runs on the IO dispatcher inside viewModelScope, so it ends with the
                            // view model; the launched scope is handed to handle.
                            viewModelScope.launch(Dispatchers.IO) { ApiPortalResponseFlow(owner).handle(this) }
                        }
                    }

                    // A reply without ThingName throws here, so the getWifiSync publish after the
                    // when is never reached.
                    APIObject.DeviceProvision.route -> mqttCallbackUseCase.provisionThingName = jsonResponse.optNullableString("ThingName")
                        ?: throw IllegalArgumentException("ThingName is Null.")

                    APIObject.DeviceAccessUpdate.route -> {
                        val deviceAccessUpdateResponse = Gson().fromJson(jsonString, DeviceAccessUpdateResponse::class.java)
                        // This return leaves onMessageArrived. Only replies for the current
                        // SessionIds.sessionId with status "done" publish; other statuses publish
                        // nothing, unlike the routes below, which publish false.
                        if (deviceAccessUpdateResponse.taskID != SessionIds.sessionId || deviceAccessUpdateResponse.status != "done") return
                        // getAdminCode is published before getAccess.
                        mqttCallbackUseCase.getAdminCode.publish(true)
                        mqttCallbackUseCase.getAccess.publish(true)
                    }

                    APIObject.DeviceAccessDelete.route -> {
                        val deviceAccessDeleteResponse = Gson().fromJson(jsonString, DeviceAccessDeleteResponse::class.java)
                        // As with access updates, a status other than "done" publishes nothing.
                        if (deviceAccessDeleteResponse.taskID != SessionIds.sessionId || deviceAccessDeleteResponse.status != "done") return
                        mqttCallbackUseCase.getAccess.publish(true)
                    }

                    APIObject.UserCredentialUpdate.route -> {
                        val userCredentialUpdateResponse = Gson().fromJson(jsonString, UserCredentialUpdateResponse::class.java)
                        // Replies for another task are ignored and publish nothing.
                        if (userCredentialUpdateResponse.taskID != SessionIds.sessionId) return
                        // Any status but "done", including a missing one, publishes false on both
                        // flags.
                        if (userCredentialUpdateResponse.status == "done") {
                            mqttCallbackUseCase.getAdminCode.publish(true)
                            mqttCallbackUseCase.getUserCredential.publish(true)
                        } else {
                            mqttCallbackUseCase.getAdminCode.publish(false)
                            mqttCallbackUseCase.getUserCredential.publish(false)
                        }
                    }

                    APIObject.UserCredentialDelete.route -> {
                        val userCredentialDeleteResponse = Gson().fromJson(jsonString, UserCredentialDeleteResponse::class.java)
                        if (userCredentialDeleteResponse.taskID != SessionIds.sessionId) return
                        // Only "done" publishes true; every other status publishes false.
                        if (userCredentialDeleteResponse.status == "done") mqttCallbackUseCase.getUserCredential.publish(true) else mqttCallbackUseCase.getUserCredential.publish(false)
                    }

                    APIObject.DeviceRegistryUpdate.route -> {
                        val deviceRegistryUpdateResponse = Gson().fromJson(jsonString, DeviceRegistryUpdateResponse::class.java)
                        if (deviceRegistryUpdateResponse.taskID != SessionIds.sessionId) return
                        // The result of a device registry update goes out on getSetting.
                        if (deviceRegistryUpdateResponse.status == "done") mqttCallbackUseCase.getSetting.publish(true) else mqttCallbackUseCase.getSetting.publish(false)
                    }

                    "ota/start" -> mqttCallbackUseCase.getOta.publish(jsonResponse.optString("status") == "done")

                    APIObject.ShareDelete.route -> {
                        val shareDeleteResponse = Gson().fromJson(jsonString, ShareDeleteResponse::class.java)
                        if (shareDeleteResponse.taskID != SessionIds.sessionId) return
                        // The result of a share delete goes out on getShare.
                        if (shareDeleteResponse.status == "done") mqttCallbackUseCase.getShare.publish(true) else mqttCallbackUseCase.getShare.publish(false)
                    }
                }
                // A device provisioned on the cloud under its ThingName (a lock or plug back on it over its new Wi-Fi) ends the
                // connect step's wait for its Wi-Fi sync (getWifiSyncStatus); a report without a ThingName threw above.
                if (api == APIObject.DeviceProvision.route) mqttCallbackUseCase.getWifiSync.publish(true)
            } catch (throwable: Exception) {
                // Every thrown failure ends here; nothing is published for that message.
                Logger.log("Message encoding error: $throwable.")
            }
        }
    }
}
