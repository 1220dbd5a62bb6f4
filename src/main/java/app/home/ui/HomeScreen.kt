@file:JvmName("HomeScreenKt")

package app.home.ui

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.DrawerValue
import androidx.compose.material.ModalDrawer
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import app.lock.ui.EmptyLockScreenKt
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.launch

/**
 * The signed-in part of the app: its own NavHost, whose start "MemberHome" is the lock list, with the
 * graphs reached from it nested under their own routes.
 */
@Composable
fun HomeNavHost(viewModel: HomeViewModel, onHomeLoaded: () -> Unit) {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = "MemberHome") {
        composable("MemberHome") { HomeScreen(viewModel, navController, onHomeLoaded) }
        nestedGraphs(navController, viewModel)
    }
}

/** The lock list of the signed-in user: a page per lock and a drawer with the locks and the links. */
@Composable
fun HomeScreen(viewModel: HomeViewModel, navController: NavHostController, onHomeLoaded: () -> Unit) {
    val uiState by viewModel.uiState.collectAsState()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        viewModel.start()
        onHomeLoaded()
    }
    ModalDrawer(drawerState = drawerState, drawerContent = {
        Column(Modifier.padding(16.dp)) {
            uiState.locks.forEachIndexed { index, lock ->
                Text(lockName(lock), Modifier.fillMaxWidth().clickable {
                    viewModel.selectLock(index, false)
                    scope.launch { drawerState.close() }
                }.padding(8.dp))
            }
            TextButton(onClick = { navController.navigate("add_lock_scan_permission") }) { Text("Add lock") }
            TextButton(onClick = { navController.navigate("Account") }) { Text("Account") }
            TextButton(onClick = { navController.navigate("GuidingHome") }) { Text("Help") }
        }
    }) {
      Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = { scope.launch { drawerState.open() } }) { Text("Menu") }
                TextButton(onClick = { viewModel.refreshHome() }) { Text("Refresh") }
            }
            if (uiState.toastMessage.isNotEmpty()) Text(uiState.toastMessage, Modifier.padding(8.dp))
            val lock = uiState.locks.getOrNull(uiState.currentPage)
            if (lock == null) {
                EmptyLockScreenKt.EmptyLockScreen(Modifier.fillMaxSize(), currentComposer, 6, 0)
            } else {
                LockPage(viewModel, navController, lock, uiState.loadingLocks.any { it.thingName == lock.thingName })
            }
        }
        // The coach marks over the home; a tap anywhere closes them.
        if (uiState.showGuide) {
            Box(Modifier.fillMaxSize().clickable { viewModel.closeGuide() }) {
                GuidingOverlayKt.showGuidingContent(Modifier.fillMaxSize(), currentComposer, 0, 0)
            }
        }
      }
    }
}

private fun lockName(lock: SunionLock) = lock.device.displayName ?: lock.deviceThing?.deviceName ?: lock.thingName

/** One lock: its name and state, lock/unlock, and the per-lock screens. */
@Composable
private fun LockPage(viewModel: HomeViewModel, navController: NavHostController, lock: SunionLock, loading: Boolean) {
    var newName by remember(lock.thingName) { mutableStateOf(lockName(lock)) }
    val device = lock.device
    val model = device.model ?: ""
    val type = lock.lockType
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(lockName(lock))
        Text(if (lock.lockState?.lockState == "T") "Locked" else if (lock.lockState?.lockState == "F") "Unlocked" else "State unknown")
        if (loading) Text("Please wait")
        if (FirmwareModels.supportPlugFirmwareModels().contains(model)) {
            Button(onClick = { viewModel.clickPlug(lock) }) { Text(if (lock.lockState?.plugStatus == "T") "Power off" else "Power on") }
        } else {
            Button(onClick = { viewModel.clickLock(lock) }) { Text(if (lock.lockState?.lockState == "T") "Unlock" else "Lock") }
            TextButton(onClick = { viewModel.backToSetBoltOrientation(lock.thingName) }) { Text("Bolt orientation") }
            TextButton(onClick = { viewModel.clickSecurityBolt(lock) }) { Text(if (lock.lockState?.securitybolt == "T") "Security bolt: out" else "Security bolt: in") }
        }
        TextButton(onClick = {
            navController.navigate("Setting/${lock.thingName}/${viewModel.allLock?.isConnected() == true}/-1/$type/${lock.permission}/$model")
        }) { Text("Settings") }
        TextButton(onClick = { navController.navigate("Users/${lock.thingName}/$type") }) { Text("Users") }
        TextButton(onClick = { navController.navigate("UserCode/${lock.thingName}/$type/$model/${viewModel.allLock?.isConnected() == true}") }) {
            Text("Access codes")
        }
        TextButton(onClick = { navController.navigate("AutoUnLockPage/${lock.thingName}/$type/${lock.permission}") }) { Text("Auto unlock") }
        OutlinedTextField(value = newName, onValueChange = { newName = it }, label = { Text("Lock name") })
        TextButton(onClick = { viewModel.saveName(lock, newName) }) { Text("Rename") }
        TextButton(onClick = { viewModel.deleteLock(lock) }) { Text("Delete lock") }
    }
}

/** The graphs reached from the home, each under its own route with its first screen as start. */
private fun androidx.navigation.NavGraphBuilder.nestedGraphs(navController: NavHostController, viewModel: HomeViewModel) {
    navigation("GuidingHome", "Guiding") { app.guiding.nav.GuidingNavGraph(navController).invoke(this) }
    navigation("add_accessory_scan_permission/{bindThingName}/{isAfterAddLock}", "AddAccessory") { addaccessory.navigation.AddAccessoryNavGraph(navController, viewModel, navhost.AccessoryAddedCallback(navController, viewModel)).invoke(this) }
    navigation("add_lock_scan_permission", "AddLock") { app.addlock.nav.AddLockNavGraph(navController, viewModel, app.home.OnNavigateLambda(navController, viewModel)).invoke(this) }
    navigation("AutoUnLockPage/{macAddress}/{deviceType}/{perms}", "AutoUnlock") { app.autounlock.AutoUnlockNavGraph(navController).invoke(this) }
    navigation("MemberAccount", "Account") { com.vellemex.ikeyconnect.ui.account_management.memberAccountGraph(this, navController) }
    navigation("UserList/{deviceId}/{deviceTp}", "Users/{deviceId}/{deviceTp}") { app.users.flow.UsersNavGraphBuilder(navController).invoke(this) }
    app.navigation.destinations.SettingsNavGraph(navController, viewModel, app.home.ui.HomeNavigationCallback(navController, viewModel)).invoke(this)
    navigation("UserCodeList/{thingName}/{deviceType}/{model}/{isBleConnected}", "UserCode/{thingName}/{deviceType}/{model}/{isBleConnected}") { app.usercode.UserCodeNavGraph(navController, viewModel).invoke(this) }
    // UserCodeNavGraph and the other builders join here as they compile.
}
