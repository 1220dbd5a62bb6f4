/*
 * Loads a lock's event history from the IoT service in pages of 100 and exposes it to the UI.
 * getEvent builds a one-shot flow that runs on the IO dispatcher inside viewModelScope. Each page
 * is translated into display events, appended to eventList and mirrored into the uiState flow,
 * while lastEventTimestamp follows the latest processed entry for the next request. An empty page
 * marks the end of the log, and any failure shows an error toast and emits EventLogStateFirst on
 * the events flow.
 */
package com.vellemex.ikeyconnect.ui.settings.event_log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ble.codec.BleConnectionManager
import app.eventlog.copy
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.remote.api.usecase.EventTranslateUseCase
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceEventGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceEventGetResponse.Companion.getEventsList
import com.vellemex.ikeyconnect.ui.common.model.iot.Events
import dagger.hilt.android.lifecycle.HiltViewModel
import app.eventlog.EventLogUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import app.accessory.AllLock
import app.accessory.LockProvider
import app.connection.MqttStatefulConnection
import app.image.SessionIds
import timber.log.Timber
import app.error.ToastHttpException

/**
 * Hilt supplies the service, the translator and both connection managers; the managers are only
 * read here to expose their status and disconnect flows.
 */
@HiltViewModel
class EventLogViewModel @Inject constructor(
    private val iotService: SunionIotService,
    val eventTranslator: EventTranslateUseCase,
    private val toastHttpException: ToastHttpException,
    val lockProvider: LockProvider,
    statefulConnection: BleConnectionManager,
    mqttStatefulConnection: MqttStatefulConnection
) : ViewModel() {

    var fetchJob: Job? = null

    @JvmField var deviceName: String? = null
    /**
     * Sent as the device id to getEvent; if it is null, the request throws inside the flow and
     * ends in the catch branch instead of crashing.
     */
    @JvmField var thingName: String? = null
    @JvmField var selectedPosition: Int? = null
    var eventFilter: AllLock? = null
    /**
     * Written only by getEvent through update; callers should observe uiState, which is the
     * read-only view below.
     */
    @JvmField val mutableUiState = MutableStateFlow(EventLogUiState())
    val uiState: StateFlow<EventLogUiState> get() = mutableUiState

    /**
     * Has no replay, so an emit while no collector is active is lost.
     */
    private val eventChannel = MutableSharedFlow<EventLogState>()
    val events = eventChannel

    val loading : MutableState<Boolean> = mutableStateOf(false)
    /**
     * Grows across getEvent calls and is never cleared in this class, so each page is appended
     * after the earlier ones.
     */
    val eventList = mutableStateListOf<Events>()
    val mqttConnection = mqttStatefulConnection.statusFlow
    val connection = statefulConnection.disconnectFlow
    /**
     * Starts at construction time, so a first request made with this value passes the current
     * time.
     */
    var lastEventTimestamp: Long = System.currentTimeMillis()
    var eventOffset = 200

    override fun onCleared() {
        Timber.d("onCleared")
        Timber.d("cancelJobs()")
        fetchJob?.cancel()
    }

    fun getEvent(timestamp: Long) {

        flow<DeviceEventGetResponse> {
            emit(
                value = iotService.getEvent(
                    deviceId = thingName ?: throw Exception("Thing Name is Empty."),
                    timestamp = timestamp,
                    count = 100
                )
            )
        }.onEach { eventResponse ->
            val eventsList = eventResponse.getEventsList()
            // A null or empty page sets isEndOfEventLog and leaves eventList untouched;
            // onCompletion still clears isLoading.
            if (eventsList.isNullOrEmpty()) {
                mutableUiState.update {
                    it.copy(isEndOfEventLog = true)
                }
            } else {
                for (event in eventsList) {
                    val finger=eventTranslator.transformEventTypeColor(event.type.toInt())

                    var from = event.detail?.from ?: ""
                    val to = event.detail?.to ?: ""
                    // Falls back to the detail's to value when there is no message, and the result
                    // is then translated by event type.
                    var message = event.detail?.message ?: to
                    message=eventTranslator.transformEventString(event.type.toInt(),message)

                    // Keep only the last segment of a "|"-separated sender
                    if (from.contains("|")) {
                        from = SessionIds.LatLngCodec.lastNonEmptySegment(from)
                    }

                    val detail = Events.Detail(
                        from,
                        to,
                        message
                    )

                    eventList.add(
                        Events(
                            event.type,
                            detail,
                            event.millisecond,
                            color = finger
                        )
                    )
                    // Overwritten on every event, so only the page's final event counts: a last
                    // millisecond of 5000 leaves 4999.
                    lastEventTimestamp =
                        event.millisecond - 1// set the new lastTimeStamp based on the previous last item
                }

                // Publishes the same snapshot list instance that eventList holds, not a copy.
                mutableUiState.update {
                        it.copy(
                            events = eventList
                        )
                    }

                mutableUiState.update {
                    it.copy(
                        isLoading = false
                    )
                }
            }
        }.catch { error ->
            toastHttpException.showError(error)
            // Signals the failed fetch to collectors of events; isLoading is reset right after, so
            // loading ends even before onCompletion runs.
            eventChannel.emit(EventLogState.EventLogStateFirst.INSTANCE)
            mutableUiState.update {
                it.copy(isLoading = false)
            }
        }.onStart {
            // Runs before the request is sent, so isLoading stays true for the whole fetch,
            // including fetches that fail.
            mutableUiState.update {
                it.copy(isLoading = true)
            }
        }.onCompletion {
            mutableUiState.update {
                it.copy(isLoading = false)
            }
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)

    }

}
