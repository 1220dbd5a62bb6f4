package app.ui

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextStyle
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The decompiled Java composable SwitchSettingItem.ToggleRow composes on the real Compose runtime: its text and its
 * switch are in the semantics tree, and a click on the switch reaches onCheckedChange and recomposes the row.
 */
@RunWith(RobolectricTestRunner::class)
class SwitchSettingItemTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun toggleRowShowsTextAndSwitch() {
        var checked by mutableStateOf(false)
        val onCheckedChange = object : ph.l_2<Boolean, dh.q_2> {
            override fun invoke(p1: Boolean): dh.q_2? {
                checked = p1
                return null
            }
        }
        compose.setContent {
            SwitchSettingItem.ToggleRow("Auto lock", checked, onCheckedChange, true, TextStyle.Default, currentComposer, 0)
        }
        compose.onNodeWithText("Auto lock").assertExists()
        compose.onNode(isToggleable()).assertIsOff().performClick()
        compose.onNode(isToggleable()).assertIsOn()
    }
}
