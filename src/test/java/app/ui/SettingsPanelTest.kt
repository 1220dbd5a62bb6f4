package app.ui

import android.app.Application
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The decompiled Java composable SettingsPanel.ContentPanel lays out its row on the real Compose runtime. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsPanelTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun contentPanelShowsItsRow() {
        var checked by mutableStateOf(false)
        val row: @Composable RowScope.() -> Unit = {
            Text("Auto lock")
            Switch(checked, { checked = it })
        }
        compose.setContent {
            SettingsPanel.ContentPanel(null, asJavaContent(row), currentComposer, 48, 1)
        }
        compose.onNodeWithText("Auto lock").assertExists()
        compose.onNode(isToggleable()).assertIsOff().performClick()
        compose.onNode(isToggleable()).assertIsOn()
    }

    /** The panel's parameter is typed Function3<..., dh.q_2>; the ComposableLambda behind row is one, erased. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> asJavaContent(content: Any): T = content as T
}
