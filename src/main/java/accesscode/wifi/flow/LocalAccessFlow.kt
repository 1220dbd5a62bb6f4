/*
 * Converts the locally stored access rows into A6 access entries and appends them to
 * viewModel.codeList. It then emits whether that list changed. collect hands the source an emitter
 * bound to the downstream collector, so the conversion runs for each upstream value inside emit.
 */
package accesscode.wifi.flow

import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel
import kotlinx.coroutines.flow.Flow as e_2
import kotlinx.coroutines.flow.FlowCollector as f_2
import ei.n_2
import app.ble.codec.byteLength
import app.ble.endpoint.AccessCodeModel as Access
import app.accessory.LocalAccess
import tj.a_2

class LocalAccessFlow(
    private val source: n_2<List<LocalAccess>?>,
    private val viewModel: WiFiACmdAccessCodeViewModel,
) : e_2<Boolean> {

    override suspend fun collect(collector: f_2<Boolean>) {
        source.collect(LocalAccessEmitter(collector, viewModel))
    }

    class LocalAccessEmitter(
        private val collector: f_2<Boolean>,
        private val viewModel: WiFiACmdAccessCodeViewModel,
    ) : f_2<List<LocalAccess>?> {
        override suspend fun emit(value: List<LocalAccess>?) {
            // Null and empty lists are both treated as failure: the exception ends this emission
            // before codeList is touched or anything is emitted.
            if (value.isNullOrEmpty()) {
                throw Exception("get localAccess error")
            }
            val codeList = viewModel.codeList
            a_2.a.a("localAccessToAccessA6: $value")
            // Convert every stored entry into an A6 access entry
            val localAccessToAccess = ArrayList<Access.A6>()
            for (localAccess in value) {
                val name = localAccess.name
                // The fields are copied one to one, and the last argument is the name's length as
                // computed by byteLength.
                localAccessToAccess.add(
                    Access.A6(
                        localAccess.type,
                        localAccess.index,
                        localAccess.isEnable,
                        localAccess.codeByteArray,
                        localAccess.scheduleType,
                        localAccess.weekDays,
                        localAccess.from,
                        localAccess.to,
                        localAccess.scheduleFrom,
                        localAccess.scheduleTo,
                        name,
                        byteLength(name),
                    )
                )
            }
            a_2.a.a("localAccessToAccessA6: $localAccessToAccess")
            // Entries are appended, not replaced. addAll returns true whenever the collection
            // changed, and that result is what goes downstream.
            val result = codeList.addAll(localAccessToAccess)
            collector.emit(result)
        }
    }
}
