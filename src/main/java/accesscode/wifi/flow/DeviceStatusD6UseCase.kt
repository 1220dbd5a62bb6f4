package accesscode.wifi.flow

import androidx.recyclerview.widget.RecyclerView
import app.ble.endpoint.AccessCodeModel.AccessCodeItem
import app.usercode.AccessUiState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The read-only list's step under the name its screen gives it: the adapter is bound to the view, takes the
 * item click, and its rows are replaced by the state's codes (AccessCodeListUpdater's work, without deletes).
 */
class DeviceStatusD6UseCase(
    private val recyclerView: RecyclerView,
    private val adapter: UserCodeListAdapter,
    private val onItemClick: (AccessCodeItem) -> Unit,
    private val state: AccessUiState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        recyclerView.adapter = adapter
        adapter.onItemClick = onItemClick
        adapter.items.clear()
        adapter.items.addAll(state.codeListA6)
        adapter.notifyDataSetChanged()
    }
}
