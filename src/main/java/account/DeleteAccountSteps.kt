package account

import com.vellemex.ikeyconnect.ui.account_management.MemberManagementViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// The steps of MemberManagementViewModel.deleteAccount() (DeleteAccountAction): onStart and onCompletion; its onEach
// step is ui.account_management.OnDeleteAccountStart, its catch step account.member.coroutines.DeleteAccountErrorHandler.

/** Start: the account is being deleted. */
internal class OnDeleteAccountResult(private val viewModel: MemberManagementViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        viewModel.isDeleting = true
    }
}

/** Completion, after success or failure alike. */
internal class OnDeleteAccountError(private val viewModel: MemberManagementViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Unit>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable?) {
        viewModel.isDeleting = false
    }
}
