package app.guiding.nav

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
 * The support page (decompiled Java, under the project's top bar) shows its two rows, and a tap on the
 * user-manual row calls only the guide callback, which SupportRoute wires to the manual.
 */
@RunWith(RobolectricTestRunner::class)
class SupportScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val taps = mutableListOf<String>()

    private fun tap(name: String) = object : ph.a_2<Unit> {
        override fun G() {
            taps += name
        }
    }

    @Test
    fun userManualRowOpensTheGuide() {
        compose.setContent {
            SupportScreenKt.SupportScreen(0, 8, currentComposer, null, tap("up"), tap("instructions"), tap("guide"))
        }
        val context = ApplicationProvider.getApplicationContext<Application>()
        compose.onNodeWithText(context.getString(R.string.support_lock_install)).assertExists()
        compose.onNodeWithText(context.getString(R.string.support_user_mannual)).performClick()
        assertEquals(listOf("guide"), taps)
    }
}
