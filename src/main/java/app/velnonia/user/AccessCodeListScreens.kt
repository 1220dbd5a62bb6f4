/*
 * Shows the lock's user list with a live name filter. Search text and the adapter survive
 * recomposition; each recomposition refilters state.user91List and hands the result to
 * AccessCodeListUpdater from the RecyclerView's update step.
 */
@file:JvmName("AccessCodeListScreens")

package app.velnonia.user

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.RecyclerView
import app.ble.endpoint.UserResponse.UserDetail
import app.usercode.AccessUiState
import com.vellemex.ikeyconnect.v3.R
import com.zerobranch.layout.SwipeLayout
import components.BackTopAppBar
import components.ToolbarDivider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The BLE 8-command user list: a top bar with an add icon, a search field over the user names, and
 * the users read from the lock in a RecyclerView (AccessCodeListUpdater binds them).
 */
@Composable
fun AccessCodeListScreen(
    onNaviUpClick: () -> Unit,
    onAddClick: () -> Unit,
    onItemSwipeDelete: (UserDetail, SwipeLayout) -> Unit,
    state: AccessUiState,
    onItemClick: (UserDetail) -> Unit,
    onItemLongClick: (UserDetail) -> Unit,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
) {
    // Remembered so that every run of AccessCodeListUpdater binds the same adapter instead of a
    // new one on each recomposition.
    val adapter = remember { AccessCodeAdapter() }
    // Starts empty, and contains("") is true, so every user shows until something is typed.
    val search = remember { mutableStateOf("") }
    // Tied to this composition, so the updater coroutines it launches are cancelled once the
    // screen leaves it.
    val scope = rememberCoroutineScope()
    // A case-insensitive substring match, recomputed on each recomposition: the search "an" keeps
    // "Anna" and "DAN" but drops "Bob".
    val found = state.user91List.filter { it.name.contains(search.value, ignoreCase = true) }
    // The system back press goes to onBack, which the caller may route differently from the top
    // bar's up arrow.
    BackHandler(onBack = onBack)
    Column(modifier = modifier.fillMaxSize().background(Color.White)) {
        BackTopAppBar(onNaviUpClick, Modifier, stringResource(R.string.lock_tab_bar_user_code)) {
            Image(
                painter = painterResource(R.drawable.ic_add_tint),
                contentDescription = "Add",
                modifier = Modifier.size(dimensionResource(R.dimen.space_32)).clickable(onClick = onAddClick),
            )
            // Keeps the add icon away from the bar's end edge.
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.space_8)))
        }
        ToolbarDivider()
        // Each keystroke writes to search, which recomposes the screen and refilters found.
        OutlinedTextField(
            value = search.value,
            onValueChange = { search.value = it },
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.space_12)),
            placeholder = { SearchBarHolder.searchBarContent.invoke(currentComposer, 0) },
            singleLine = true,
        )
        // The factory builds the RecyclerView once. update runs again after recompositions,
        // launching a new AccessCodeListUpdater with the current found list, state and search.
        AndroidView(
            factory = { OfflineListRecyclerFactory.INSTANCE.invoke(it) as RecyclerView },
            modifier = Modifier.fillMaxWidth().weight(1f),
            update = { recyclerView ->
                recyclerView.isVerticalScrollBarEnabled = true
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = AccessCodeListUpdater(recyclerView, adapter, onItemClick, onItemSwipeDelete, onItemLongClick, found, state, search, null) as suspend CoroutineScope.() -> Unit)
            },
        )
    }
}
