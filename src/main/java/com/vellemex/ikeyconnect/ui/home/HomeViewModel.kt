package com.vellemex.ikeyconnect.ui.home

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import app.accessory.AccessoryRepository
import app.accessory.AllLock
import app.accessory.DeviceRepository
import app.accessory.LockProvider
import app.accessory.OldDeviceRepository
import app.ble.flow.LockTokenUseCase
import app.connection.MqttStatefulConnection
import app.error.ToastHttpException
import app.home.ui.HomeUiState
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceListUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceOrderUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.LockMqttCallbackUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.UserSyncUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import store.PreferenceStore

/**
 * The home screen's view model: the user's locks and plugs (Room and `device-list/get`), the MQTT
 * connection, the BLE connection to the selected lock and the actions on it. Its method bodies are
 * the coroutine and lambda classes of app.home.ui and this package (their @DebugMetadata names
 * each method); the members below are the ones they and the screens read.
 */
class HomeViewModel(
    @JvmField val application: Application,
    @JvmField val lockProvider: LockProvider,
    @JvmField val errorHandler: ToastHttpException,
    @JvmField val deviceRepository: DeviceRepository,
    @JvmField val accessoryRepository: AccessoryRepository,
    @JvmField val oldDeviceRepository: OldDeviceRepository,
    @JvmField val sunionIotService: SunionIotService,
    @JvmField val deviceListUseCase: DeviceListUseCase,
    @JvmField val userSyncUseCase: UserSyncUseCase,
    @JvmField val deviceOrderUseCase: DeviceOrderUseCase,
    @JvmField val lockMqttCallbackUseCase: LockMqttCallbackUseCase,
    @JvmField val lockTokenUseCase: LockTokenUseCase,
    @JvmField val prefs: PreferenceStore,
    @JvmField val mqttClient: MqttStatefulConnection,
) : ViewModel() {
    // The callers name the application, the IoT service and the state under several names.
    val app: Application get() = application
    val context: Context get() = application
    val iotService: SunionIotService get() = sunionIotService

    @JvmField val uiState = MutableStateFlow(HomeUiState())
    @JvmField val mutableUiState = uiState
    @JvmField val homeUiState = uiState
    val _uiState get() = uiState
    val _uiStateFlow get() = uiState
    val uiStateFlow get() = uiState
    val homeState get() = uiState

    // The BLE connection to the selected lock.
    @JvmField var allLock: AllLock? = null
    var bleManager: AllLock?
        get() = allLock
        set(value) { allLock = value }
}
