package account.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The account-created screen: the same title, text, check mark and button as the password-reset
 * success screen, whose Content it hands on to.
 */
public final class AccountWelcomeContent {
    public static final void Content(Function0<Unit> onClick, Modifier modifier, String title, String text, String buttonText,
            Composer composer, int changed, int defaults) {
        PasswordResetSuccessScreen.Content(onClick, modifier, title, text, buttonText, composer, changed, defaults);
    }
}
