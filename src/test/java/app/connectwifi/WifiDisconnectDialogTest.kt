/*
 * Renders the Wi-Fi disconnect dialog alone under Robolectric, finds its title, message and OK
 * label through the app's string resources, and clicks OK to check the confirm lambda ran once.
 */
package app.connectwifi

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.vellemex.ikeyconnect.v3.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The connect-Wi-Fi flow's "Bluetooth connection lost" dialog (decompiled Java, drawn by TextConfirmDialog) shows
 * its title and text, and its OK button calls the confirm callback.
 */
@RunWith(RobolectricTestRunner::class)
class WifiDisconnectDialogTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun okConfirmsTheLostConnection() {
        var confirmed = 0
        // The dialog's function takes the current composer and an int after its callback, so both
        // are passed by hand here.
        compose.setContent { WifiDisconnectDialogKt.WifiDisconnectDialog({ confirmed++ }, currentComposer, 0) }
        val context = ApplicationProvider.getApplicationContext<Application>()
        compose.onNodeWithText(context.getString(R.string.connect_to_wifi_disconnection)).assertExists()
        compose.onNodeWithText(context.getString(R.string.connect_to_wifi_lose_bluetooth_connection)).assertExists()
        compose.onNodeWithText(context.getString(R.string.global_ok_uppercase)).performClick()
        // Exactly 1: a click that ran the callback twice would fail here, just as one that never
        // ran it.
        assertEquals(1, confirmed)
    }
}
