package app.ui.actions

import com.vellemex.ikeyconnect.ui.account_management.security.SecurityViewModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * 執行登出反應
 */
class LogOutAction(
    private val viewModel: SecurityViewModel,
) {
    /**
     * Any sign-out failure is caught and logged; only coroutine cancellation propagates to callers.
     */
    suspend operator fun invoke() {
        try {
            viewModel.authRepository.signOut()
            tj.a_2.a.a("logout success.")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            tj.a_2.a.c("logOut failure: $e")
        }
    }
}
