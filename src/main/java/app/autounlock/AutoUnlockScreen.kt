/*
 * Renders the auto-unlock page from AutoUnlockViewModel's stateFlow, so every new state value
 * rebuilds it. The switches send their new values to the view model's click handlers, and the page
 * shows what the next state reports. The lock-position row opens the SettingLocation route with
 * the lock's thingName, device type, coordinates and perms. While isLoading is true, a loading
 * screen is emitted after the page.
 */
@file:JvmName("AutoUnlockScreen")

package app.autounlock

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.connection.isManagerOrOwnerRole
import app.ui.SwitchSettingItem
import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel
import com.vellemex.ikeyconnect.ui.auto_unlock.onAutoUnlockClick
import com.vellemex.ikeyconnect.ui.auto_unlock.onEnterNotifyClick
import com.vellemex.ikeyconnect.ui.auto_unlock.onExitNotifyClick
import com.vellemex.ikeyconnect.ui.auto_unlock.reloadLocation
import com.vellemex.ikeyconnect.v3.R
import components.LoadingScreen
import components.SettingDivider
import components.SettingItem
import components.SettingTopBar

/**
 * The auto-unlock page of a lock: the switch (usable once the location permissions are granted and
 * the last change went through), the arrive and leave notifications while it is on, and the lock's
 * position, which an admin can set on the map.
 */
@Composable
fun autoUnlockScreen(viewModel: AutoUnlockViewModel, navController: NavController, perms: String) {
    // collectAsState recomposes the page on each emission of stateFlow, and the value is read once
    // per composition.
    val state = viewModel.stateFlow.collectAsState().value
    // Keyed on the view model, so reloadLocation runs once when the page enters composition and
    // again only if a different view model is passed.
    LaunchedEffect(viewModel) { viewModel.reloadLocation() }
    val textStyle = TextStyle(color = colorResource(R.color.primary), fontSize = 16.sp, fontWeight = FontWeight.Bold)
    Column(Modifier.fillMaxSize().background(Color.White)) {
        SettingTopBar({ navController.popBackStack() }, stringResource(R.string.toolbar_title_user_mannual_lock_auto_unlock))
        Text(stringResource(R.string.user_mannual_lock_auto_unlock_content), Modifier.padding(16.dp))
        // While phonePermission is false, the main switch below is disabled too, so this text
        // gives the reason.
        if (!state.phonePermission) Text(stringResource(R.string.auto_unlock_permission_missing), Modifier.padding(16.dp))
        // Enabled only when both phonePermission and isAutoUnlockClickable are true. Its checked
        // value is isAutoUnlockOn, and a toggle hands the new value to onAutoUnlockClick.
        SwitchSettingItem(
            stringResource(R.string.toolbar_title_user_mannual_lock_auto_unlock), state.isAutoUnlockOn,
            { viewModel.onAutoUnlockClick(it) }, state.phonePermission && state.isAutoUnlockClickable, textStyle,
        )
        SettingDivider()
        // These two notification switches are always enabled, but they exist only while
        // auto-unlock is on.
        if (state.isAutoUnlockOn) {
            SwitchSettingItem(stringResource(R.string.auto_unlock_enter_notify), state.isEnterNotify, { viewModel.onEnterNotifyClick(it) }, true, textStyle)
            SettingDivider()
            SwitchSettingItem(stringResource(R.string.auto_unlock_exit_notify), state.isExitNotify, { viewModel.onExitNotifyClick(it) }, true, textStyle)
            SettingDivider()
        }
        val location = state.initLocation
        // A zero in either coordinate counts as no location, so (48.2, 0.0) shows the
        // lock_without_location text.
        if (location == null || location.latitude == 0.0 || location.longitude == 0.0) {
            Text(stringResource(R.string.lock_without_location), Modifier.padding(16.dp))
        } else {
            Text("${location.latitude}, ${location.longitude}", Modifier.padding(16.dp))
        }
        // Only when perms passes isManagerOrOwnerRole can the user open the position editor.
        if (perms.isManagerOrOwnerRole()) {
            SettingItem(Modifier.clickable {
                // With no lock in the view model, the click does nothing.
                val lock = viewModel.lock?.requireState() ?: return@clickable
                // A missing location travels as 0.0/0.0, which this page itself shows as no
                // location.
                navController.navigate(
                    "SettingLocation/${lock.thingName}/${state.deviceType}/${location?.latitude ?: 0.0}/${location?.longitude ?: 0.0}/$perms",
                )
            }) { Text(stringResource(R.string.toolbar_title_lock_location), style = textStyle) }
            SettingDivider()
        }
    }
    // While loading, this is emitted after the column.
    if (state.isLoading) LoadingScreen("")
}
