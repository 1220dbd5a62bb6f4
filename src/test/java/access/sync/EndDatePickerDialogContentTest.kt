package access.sync

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.usercode.AccessUiState
import com.vellemex.ikeyconnect.v3.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The end date dialog of the valid range (decompiled Java) composes its date picker: the remembered date predicate is
 * a plain Kotlin Function1 (DateInRangePredicate), which the picker takes as it is, so no ClassCastException.
 */
@RunWith(RobolectricTestRunner::class)
class EndDatePickerDialogContentTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun endDatePickerShowsItsTitle() {
        val onEndSet = object : ph.l_2<Long, dh.q_2> {
            override fun invoke(p1: Long): dh.q_2? = null
        }
        val content = EndDatePickerDialogContent(0L, 0L, onEndSet, AccessUiState(), nf.r_2(false))
        compose.setContent {
            content.invoke(nf.l_2(nf.r_2(true), true), currentComposer, 0)
        }
        val context = ApplicationProvider.getApplicationContext<Application>()
        compose.onNodeWithText(context.getString(R.string.global_end_uppercase)).assertExists()
    }
}
