/*
 * Lists a lock's user credentials, narrowed by a name search, in a RecyclerView hosted inside
 * Compose. The add button either goes straight to a PIN or opens a menu of the lock's credential
 * types. Data flows from state.userCredentialList through the case-insensitive name filter into
 * found. The AndroidView update then hands found to WifiUserListLoader, together with the adapter,
 * the search state and the click, long-click and swipe callbacks. Callbacks reach the list code
 * through bridgeAction and bridgeSwipe, which wrap Kotlin lambdas as function objects. The
 * remembered adapter, search state and coroutine scope are the state that composition and the
 * loader share.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.ble.endpoint.CredentialType
import app.ui.bridgeAction
import app.usercode.AccessUiState
import app.wifi.user.CreateRecyclerView
import app.wifi.user.SearchBarComposables
import app.wifi.user.UserCredentialAdapter
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse.UserCredential
import com.vellemex.ikeyconnect.v3.R
import com.zerobranch.layout.SwipeLayout
import components.BackTopAppBar
import components.ToolbarDivider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Wi-Fi 8-command user list: a top bar whose add icon opens the lock's credential types (a Matter lock's code form), a
 * search field, and the credentials in a RecyclerView (WifiUserListLoader binds them).
 */
@Composable
fun WiFiVelnoNiaUserScreen(
    onNaviUpClick: () -> Unit,
    onAddClick: () -> Unit,
    onItemSwipeDelete: (UserCredential, SwipeLayout) -> Unit,
    state: AccessUiState,
    onItemClick: (UserCredential) -> Unit,
    onItemLongClick: (UserCredential) -> Unit,
    modifier: Modifier = Modifier,
    onTypeItemClick: (Int) -> Unit,
) {
    // Remembered so one adapter lives across recompositions; each loader run gets this same
    // instance rather than a new, empty one.
    val adapter = remember { UserCredentialAdapter() }
    // Kept as a MutableState object rather than a delegated var, because the state itself is
    // passed to WifiUserListLoader.
    val search = remember { mutableStateOf("") }
    // Whether the credential-type menu is open; the add icon sets it, and dismissing or choosing
    // an entry clears it.
    var showTypes by remember { mutableStateOf(false) }
    // Tied to this composition, so loader coroutines launched from the list's update are cancelled
    // when the screen leaves.
    val scope = rememberCoroutineScope()
    // Recomputed on every recomposition by a case-insensitive substring test: with search "ann",
    // userName "Joanna" matches and "Anton" does not. A search with nothing typed matches every
    // user, so the full list shows at first.
    val found = state.userCredentialList.filter { it.userName.contains(search.value, ignoreCase = true) }
    Column(modifier = modifier.fillMaxSize().background(Color.White)) {
        BackTopAppBar(onNaviUpClick, Modifier, stringResource(R.string.lock_tab_bar_user_code)) {
            Box {
                Image(
                    painter = painterResource(R.drawable.ic_add_tint),
                    contentDescription = "Add",
                    modifier = Modifier.size(dimensionResource(R.dimen.space_32)).clickable {
                        // onAddClick always runs first, then the type is chosen: PIN directly when
                        // the lock lists no types, otherwise through the menu below.
                        onAddClick()
                        // A Matter lock's ability lists no credential types (UserAbilityUpdateFlow): its new user's is a PIN.
                        if (state.supportCredentialTypeList.isEmpty()) onTypeItemClick(CredentialType.PIN.value) else showTypes = true
                    },
                )
                DropdownMenu(expanded = showTypes, onDismissRequest = { showTypes = false }) {
                    state.supportCredentialTypeList.forEach { item ->
                        DropdownMenuItem(onClick = { showTypes = false; WifiSelectAction(bridgeAction(onTypeItemClick), item).invoke() }) {
                            // Each entry's content is drawn by WifiItemContent for its item, run
                            // in this menu item's row scope.
                            WifiItemContent(item).invoke(this, androidx.compose.runtime.currentComposer, 0)
                        }
                    }
                }
            }
            // Leaves the space_8 gap after the add icon's box at the end of the bar.
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.space_8)))
        }
        ToolbarDivider()
        // Each keystroke writes search, which recomposes the screen, refilters found and so
        // reaches the list through the next update.
        OutlinedTextField(
            value = search.value,
            onValueChange = { search.value = it },
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.space_12)),
            placeholder = { SearchBarComposables.searchBarContent.invoke(androidx.compose.runtime.currentComposer, 0) },
            singleLine = true,
        )
        // factory builds the RecyclerView once. update turns on the scroll bar and launches a
        // WifiUserListLoader run in scope with the current filtered list, the whole state and the
        // search state. weight(1f) gives the list the height left under the search field.
        AndroidView(
            factory = { CreateRecyclerView.INSTANCE.invoke(it) as androidx.recyclerview.widget.RecyclerView },
            modifier = Modifier.fillMaxWidth().weight(1f),
            update = { recyclerView ->
                recyclerView.isVerticalScrollBarEnabled = true
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = WifiUserListLoader(recyclerView, adapter, bridgeAction(onItemClick), bridgeSwipe(onItemSwipeDelete), bridgeAction(onItemLongClick), found, state, search, null) as suspend CoroutineScope.() -> Unit)
            },
        )
    }
}

/** A Kotlin swipe callback as the ph.p_2 (Function2) bridge that the Java list adapters take. */
internal fun <A, B> bridgeSwipe(action: (A, B) -> Unit) = object : ph.p_2<A, B, dh.q_2> {
    // Runs the wrapped Kotlin callback with both arguments and returns null, since the callback
    // yields no value to pass back.
    override fun invoke(p1: A, p2: B): dh.q_2? {
        action(p1, p2)
        return null
    }
}
