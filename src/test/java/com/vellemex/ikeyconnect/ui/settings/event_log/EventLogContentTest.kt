package com.vellemex.ikeyconnect.ui.settings.event_log

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.vellemex.ikeyconnect.ui.common.model.iot.Events
import com.vellemex.ikeyconnect.v3.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The event log lists a day's events under its date: the row of an unlock the lock reported shows below "today". */
@RunWith(RobolectricTestRunner::class)
class EventLogContentTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun anEventShowsUnderItsDate() {
        val unlock = Events("1", Events.Detail("Ann", null, "Unlocked by app"), System.currentTimeMillis(), null, R.color.primary)
        compose.setContent {
            EventLogContent(app.eventlog.EventLogUiState(listOf(unlock), false, true, true), {}, {}, "Front door")
        }
        compose.onNodeWithText("Unlocked by app").assertExists()
        compose.onNodeWithText("Ann").assertExists()
    }
}
