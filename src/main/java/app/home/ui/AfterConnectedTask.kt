/*
 * Sets the time on the model's allLock and emits the result; throws if allLock is null.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class AfterConnectedTask(private val model: HomeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(model.allLock!!.setTime())
    }
}
