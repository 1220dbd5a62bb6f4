package app.users.flow

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.accessory.User
import com.vellemex.ikeyconnect.v3.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The decompiled Java screen UserDetailsScreen (Column, Rows, Image, icons and Text through the Compose bridges)
 * composes on the real Compose runtime and puts the token-type description of its user into the semantics tree.
 */
@RunWith(RobolectricTestRunner::class)
class UserDetailsScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val noAction = object : ph.a_2<Unit> {
        override fun G() = Unit
    }

    private fun stateWith(user: User) = UsersUiState(
        false, true, false, false, false, user, null, false, true, null, "", 1, "Front door", emptyList(),
    )

    @Test
    fun permanentUserShowsThePermanentDescription() {
        val user = User("u1", false, false, 1, false, "Ann", "L", "token", "owner@example.com")
        compose.setContent {
            UserDetailsScreenKt.UserDetailsScreen(noAction, noAction, stateWith(user), Modifier, currentComposer, 0, 0)
        }
        val context = ApplicationProvider.getApplicationContext<Application>()
        compose.onNodeWithText(context.getString(R.string.user_token_type_permanent_description)).assertExists()
        compose.onNodeWithText(context.getString(R.string.user_token_type_one_time_description)).assertDoesNotExist()
    }
}
