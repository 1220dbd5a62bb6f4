package app.users.flow

import com.vellemex.ikeyconnect.ui.users.UsersViewModel
import kotlinx.coroutines.flow.FlowCollector

class EditUserCoroutine(
    private val viewModel: UsersViewModel
) {
    suspend fun run(collector: FlowCollector<Unit>) {
        // Throws if currentUser is null. Unit is emitted only after createBarcode returns.
        viewModel.createBarcode(viewModel.currentUser!!)
        collector.emit(Unit)
    }
}
