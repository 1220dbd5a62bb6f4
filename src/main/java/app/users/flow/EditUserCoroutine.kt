/*
 * Suspend flow block: each invocation builds a barcode for the view model's current user, then
 * emits Unit to signal that this is done.
 */
package app.users.flow

import com.vellemex.ikeyconnect.ui.users.UsersViewModel
import kotlinx.coroutines.flow.FlowCollector

class EditUserCoroutine(
    private val viewModel: UsersViewModel
) : suspend (FlowCollector<Unit>) -> Unit {
    /** The flow block UserDetailComposable builds, with the decompiled form's continuation argument. */
    constructor(viewModel: UsersViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(collector: FlowCollector<Unit>) = run(collector)

    suspend fun run(collector: FlowCollector<Unit>) {
        // currentUser must be set before invocation; if it is null, the assertion throws and
        // nothing is emitted.
        viewModel.createBarcode(viewModel.currentUser!!)
        collector.emit(Unit)
    }
}
