/*
 * Waits until the view model's connected tasks finish, then emits one Unit so that downstream
 * steps run only after that point.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class AfterConnectedTaskContinuation(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        viewModel.awaitConnectedTasks()
        collector.emit(Unit)
    }
}
