/*
 * Turns each stored list of LocalAccess rows into AccessCodeItem values and appends them to the
 * view model's accessCodes. It then emits the Boolean that addAll returns. The wrapper collects
 * its source through a private emitter, so the conversion runs once for every upstream list.
 */
package app.accesscode

import app.ble.endpoint.AccessCodeModel.AccessCodeItem
import app.ble.codec.byteLength
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.accessory.LocalAccess
import logging.Logger

class LocalAccessFlow(private val source: Flow<List<LocalAccess>?>, private val viewModel: ACmdAccessCodeViewModel) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(LocalAccessEmitter(collector, viewModel))
    }

    private class LocalAccessEmitter(
        private val collector: FlowCollector<Boolean>,
        private val viewModel: ACmdAccessCodeViewModel,
    ) : FlowCollector<List<LocalAccess>?> {
        override suspend fun emit(value: List<LocalAccess>?) {
            // A null or empty list throws, which ends collection with this exception rather than
            // emitting false.
            if (value.isNullOrEmpty()) throw Exception("get localAccess error")
            val result = viewModel.accessCodes
            Logger.log("localAccessToAccessA6: $value")
            val localAccessA6 = value.map {
                // Every field is copied from the row as it is, except the last argument, which is
                // computed from name through byteLength.
                AccessCodeItem(
                    it.type,
                    it.index,
                    it.isEnable,
                    it.codeByteArray,
                    it.scheduleType,
                    it.weekDays,
                    it.from,
                    it.to,
                    it.scheduleFrom,
                    it.scheduleTo,
                    it.name,
                    it.name.byteLength
                )

            }
            Logger.log("localAccessToAccessA6: $localAccessA6")
            // addAll appends and keeps any entries already in accessCodes, and the emitted value
            // is whatever addAll reports.
            val temp = result.addAll(localAccessA6)
            collector.emit(temp)
        }
    }
}
