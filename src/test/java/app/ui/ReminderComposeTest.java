/*
 * Composes Reminder on its own in a content rule and checks that the step-reminder string from the
 * resources is on screen.
 */
package app.ui;

import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import androidx.test.core.app.ApplicationProvider;
import com.vellemex.ikeyconnect.v3.R;
import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The decompiled Reminder composable (Row, icon, Text through the obfuscated-name bridges) composes and puts
 * its reminder text into the semantics tree.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderComposeTest {
    @Rule
    public final ComposeContentTestRule compose = AndroidComposeTestRule_androidKt.createComposeRule();

    @Test
    public void reminderShowsItsText() {
        compose.setContent((composer, changed) -> {
            // The composer handed to the content lambda is passed on to Reminder, which lets it
            // compose inside the rule's content.
            ReminderKt.Reminder(null, (androidx.compose.runtime.Composer) composer, 0, 1);
            return Unit.INSTANCE;
        });
        String text = ApplicationProvider.getApplicationContext().getString(R.string.add_user_code_time_step_reminder);
        // From Java the three flags must be given explicitly: exact text, case-sensitive and
        // merged tree. assertExists takes null for its failure message.
        FindersKt.onNodeWithText(compose, text, false, false, false).assertExists(null);
    }
}
