/*
 * Pages a lock's cloud event log through EventLogViewModel, using a reflection proxy in place of
 * the IoT service. The proxy answers only getEvent, records each timestamp it is asked for, and
 * returns the events at or below it. The first load shows both events, translated and with the
 * sender names stripped of their prefix. The next load asks below the oldest event, gets an empty
 * page and ends the log.
 */
package com.vellemex.ikeyconnect.ui.settings.event_log

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.accessory.LockProvider
import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.codec.BleSessionState
import app.connection.IotTopics
import app.connection.MqttStatefulConnection
import app.error.ToastHttpException
import app.task.GeofenceTaskRunner
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.polidea.rxandroidble2.RxBleClient
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.data.remote.api.usecase.EventTranslateUseCase
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceEventGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.Events
import com.vellemex.ikeyconnect.v3.R
import java.lang.reflect.Proxy
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.until
import sun.misc.Unsafe

/**
 * The cloud event log pages back in time: each page is asked for below the oldest event shown,
 * its events are translated and named by their sender, and an empty page ends the log.
 */
@RunWith(RobolectricTestRunner::class)
class EventLogViewModelTest {
    /**
     * Used both to build the view model's parts and to read the expected strings.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theCloudLogPagesBackToItsEnd() {
        // The lock's log as device-event/get serves it: the events older than the asked timestamp.
        val log = listOf(Events("1", Events.Detail("app|Ann", "", ""), 2_000, color = null),
            Events("0", Events.Detail("Bob", "", ""), 1_000, color = null))
        val asked = mutableListOf<Long>()
        // Any call other than getEvent fails the check with the method's name. The second argument
        // is the upper timestamp bound.
        val iot = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SunionIotService::class.java)) { _, m, args ->
            check(m.name == "getEvent") { m.name }
            val timestamp = args[1] as Long
            asked += timestamp
            // With 5_000 both events pass the filter; with 999 neither does, and that empty page
            // ends the log.
            DeviceEventGetResponse("front-door", "", "KD01", KD01 = log.filter { it.millisecond <= timestamp })
        } as SunionIotService
        // Reads the JVM's Unsafe singleton by reflection so LockProvider can be allocated without
        // running its constructor.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val repository = BleCmdRepository()
        // Only the IoT proxy answers calls in this test; the other arguments just complete the
        // constructor.
        val viewModel = EventLogViewModel(iot, EventTranslateUseCase(app), ToastHttpException(app),
            unsafe.allocateInstance(LockProvider::class.java) as LockProvider,
            BleConnectionManager(GeofenceTaskRunner(), RxBleClient.create(app), repository, BleSessionState(repository)),
            MqttStatefulConnection(AWSIotMqttManager("test-client", "test.iot.us-west-1.amazonaws.com"), IotTopics(), app))
        viewModel.thingName = "front-door"
        viewModel.selectedPosition = 1
        try {
            // The first page is asked below 5_000, above both events.
            viewModel.loadEvents(5_000)
            until("the first page") { viewModel.uiState.value.events.size == 2 && !viewModel.uiState.value.isLoading }
            val events = viewModel.uiState.value.events
            // Event ids "1" and "0" are translated to the strings log_type_1 and log_type_0,
            // newest first.
            assertEquals(listOf(app.getString(R.string.log_type_1), app.getString(R.string.log_type_0)), events.map { it.detail?.message })
            // "app|Ann" is shown as Ann, while Bob, which has no prefix, is kept as it is.
            assertEquals(listOf("Ann", "Bob"), events.map { it.detail?.from })
            // Continues from the view model's own cursor. The recorded 999 shows it sits one below
            // the oldest event's 1_000.
            viewModel.loadEvents(viewModel.lastEventTimestamp)
            until("the end of the log") { viewModel.uiState.value.isEndOfEventLog }
            // Exactly two requests: the first page and the empty one that ended the log.
            assertEquals(listOf(5_000L, 999L), asked)
        } finally {
            // Runs even when an assertion fails, so the view model's coroutines are always
            // cancelled.
            viewModel.viewModelScope.cancel()
        }
    }
}
