package standin

import app.connection.ScreenTags
import com.amazonaws.mobile.client.AWSMobileClient
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.runBlocking
import standin.iot.MqttBroker

/** [home] as log in leaves it: MQTT connected with [client]'s credentials and the API portal subscribed. */
fun portalHome(home: HomeViewModel, client: AWSMobileClient): HomeViewModel {
    MqttBroker.attachPolicy(client.identityId)
    home.start()
    home.mqttClient.credentialsProvider = client
    runBlocking { home.mqttClient.statusFlow.emit(ScreenTags.CredentialsUpdated.INSTANCE) }
    until("MQTT connected") { home.mqttReady }
    return home
}

/**
 * [portalHome] once its first list is loaded, as the home stands under the add-lock steps: that load clears the stored
 * locks that the backend's list lacks, so a lock scanned before it ends is gone when its pairing looks it up.
 */
fun listedHome(home: HomeViewModel, client: AWSMobileClient): HomeViewModel =
    portalHome(home, client).also { until("the home's first list") { !it.uiState.value.isLoading } }
