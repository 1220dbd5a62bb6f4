/*
 * Passes each upstream Boolean through unchanged, and on true first rewrites the matching entry in
 * the view model's accessA9Data list. The collector is built when the flow is collected, from the
 * name, id, status, flags, keys and values captured at construction. selectedUser decides which
 * cached entry is rewritten.
 */
package app.velnonia.user

import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tj.a_2

/** Mirrors a successful user save in the cached user list, then passes the result on. */
class SaveUserFlow2(
    val source: Flow<Boolean>,
    val viewModel: VelnoNiaUserViewModel,
    val userName: String,
    val credentialId: Int,
    val status: Int,
    val flags: Int,
    val keys: List<Any>,
    val values: List<Any>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = source.collect(
        SaveUserFlowCollector(
            collector,
            viewModel,
            userName,
            credentialId,
            status,
            flags,
            keys,
            values,
        ),
    )

    class SaveUserFlowCollector<T>(
        val collector: FlowCollector<Boolean>,

        val viewModel: VelnoNiaUserViewModel,
        val userName: String,
        val credentialId: Int,
        val status: Int,
        val flags: Int,
        val keys: List<Any>,
        val values: List<Any>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val isSuccess = value as Boolean
            if (isSuccess) {
                // Finds the first cached entry whose userIndex equals the selected user's.
                // selectedUser must be non-null, and it is dereferenced for each entry checked.
                val user91Index = viewModel.accessA9Data.firstOrNull {
                    it.userIndex == viewModel.selectedUser!!.userIndex
                }

                val user91List = viewModel.accessA9Data
                val index = user91List.indexOf(user91Index)
                a_2.a.a("user91Index $index")
                // Replaces the entry in place, so accessA9Data must be a mutable list. The new
                // name, credential id, status, flags, keys and values are written, memberNode is
                // reset to 0, and all other fields keep their old values.
                user91List[index] = user91List[index].copy(
                    userName = userName,
                    credentialId = credentialId,
                    status = status,
                    flags = flags,
                    memberNode = 0,
                    keys = keys,
                    values = values,
                )
                a_2.a.a("user91List $user91List")
            }
            // The upstream value is forwarded whether or not the cache was touched, so a failed
            // save still reaches downstream as false.
            collector.emit(isSuccess)
        }
    }
}
