/*
 * A Function3 over a NavBackStackEntry that keeps a NavHostController. On each invoke it calls
 * PasswordResetSuccessScreen.Content with a LoginAction built on that controller and three strings
 * that f.b_2.t produces from R.string ids.
 */
package account.flow;

import androidx.navigation.NavBackStackEntry;

import com.vellemex.ikeyconnect.v3.R;

import androidx.compose.runtime.Composer;
import g0.c0_2$b;

import qh.Lambda;
import qh.Intrinsics;

import kotlin.jvm.functions.Function3;

/**
 * Content for the password reset success screen.
 */
public final class PasswordResetSuccessContent extends Lambda implements Function3 {

    public final androidx.navigation.NavHostController $viewModel;

    public PasswordResetSuccessContent(androidx.navigation.NavHostController navGraph) {
        super(3);
        this.$viewModel = navGraph;
    }

    public final void invoke(NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        Intrinsics.g(navBackStackEntry, "it");
        c0_2$b marker = g0.c0_2.a_5;
        // A new LoginAction is built on every invoke, and the incoming mask i is not consulted.
        // The null modifier with default mask 2 makes Content use Modifier.Companion, and $changed
        // 0 makes Content compare each argument itself.
        PasswordResetSuccessScreen.Content(new LoginAction(this.$viewModel), null, f.b_2.t(R.string.account_password_reset_successful, composer), f.b_2.t(R.string.account_successful_updated_your_password, composer), f.b_2.t(R.string.account_login, composer), composer, 0, 2);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((NavBackStackEntry) obj, (Composer) obj2, ((Number) obj3).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
