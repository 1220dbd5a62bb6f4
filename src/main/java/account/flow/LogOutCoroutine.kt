/*
 * Suspend lambda that signs the user out through the view model's auth repository and catches any
 * failure instead of rethrowing it.
 */
package account.flow

import kotlinx.coroutines.CoroutineScope
import com.vellemex.ikeyconnect.ui.account.LoginViewModel
import tj.a_2

class LogOutCoroutine(
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        runCatching {
            viewModel.authRepository.signOut()
            // Reached only when signOut returns without throwing.
            a_2.a.a("logout success.")
        }.onFailure {
            a_2.a.c("logOut failure: $it")
        }
    }
}
