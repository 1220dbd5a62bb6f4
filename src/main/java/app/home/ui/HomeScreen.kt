@file:JvmName("HomeScreenKt")

package app.home.ui

import android.content.Intent
import android.widget.Toast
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
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ModalDrawer
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder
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
import kotlinx.coroutines.CoroutineScope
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

/** The lock list of the signed-in user: the view model's state and actions, handed to the stateless HomeScreen. */
@Composable
fun HomeScreen(viewModel: HomeViewModel, navController: NavHostController, onHomeLoaded: () -> Unit) {
    val uiState by viewModel.uiState.collectAsState()
    LaunchedEffect(Unit) {
        viewModel.start()
        onHomeLoaded()
    }
    // A page that shows a BLE lock no link holds yet connects to it (a lock shared with this account is listed so).
    val pageLock = uiState.locks.getOrNull(uiState.currentPage)
    LaunchedEffect(pageLock?.thingName) {
        if (viewModel.allLock == null && app.connection.isBleModelType(pageLock?.lockType)) viewModel.selectLock(uiState.currentPage, false)
    }
    // The message shows once as a toast: cleared first, so the next state carries none and a recomposition shows it no more.
    val context = LocalContext.current
    val toast = uiState.toastMessage
    if (toast.isNotEmpty()) {
        viewModel.clearToastMessage()
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show()
    }
    // The page's actions name their lock by its thing name.
    fun onLock(action: (SunionLock) -> Unit): (String) -> Unit = { name -> uiState.locks.find { it.thingName == name }?.let(action) }
    // A Wi-Fi lock's battery is in its shadow; the connected BLE lock's, read by CollectBleLockSettingJob, in reportedModel.
    CompositionLocalProvider(LocalBatteryOf provides { lock -> lock.lockState?.battery?.takeIf { it >= 0 } ?: viewModel.reportedModel.batteryLevel
        .takeIf { viewModel.allLock?.run { isConnected() && lockState?.thingName == lock.thingName } == true } ?: -1 },
        LocalOnDrawerOrder provides viewModel::onDrawer) {
    HomeScreen(
        uiState = uiState,
        onRefresh = viewModel::refreshHome,
        onCloseGuide = viewModel::closeGuide,
        onSelectLock = { viewModel.selectLock(it, false) },
        onReconnectLock = viewModel::reconnectLock,
        lockTypeOf = { name -> uiState.locks.find { it.thingName == name }?.lockType ?: 0 },
        onLockClick = onLock(viewModel::clickLock),
        onPlugClick = onLock(viewModel::clickPlug),
        onBoltOrientation = viewModel::backToSetBoltOrientation,
        onSecurityBolt = onLock(viewModel::clickSecurityBolt),
        onDeleteLock = onLock(viewModel::deleteLock),
        onRename = { name -> uiState.locks.getOrNull(uiState.currentPage)?.let { viewModel.saveName(it, name) } },
        currentPage = uiState.currentPage,
        isBleConnected = { viewModel.allLock?.isConnected() == true },
        onNavigate = { navController.navigate(it) },
        navController = navController,
    )
    }
}

/** Where the drawer's order goes after each move of a lock in it (the home's onDrawer); the previews' keeps none. */
val LocalOnDrawerOrder = compositionLocalOf<(List<DeviceOrder>) -> Unit> { {} }

/** The battery level a lock page hands its settings (-1 unknown); the previews' stateless home keeps the shadow's. */
val LocalBatteryOf = compositionLocalOf<(SunionLock) -> Int> { { it.lockState?.battery ?: -1 } }

/**
 * The home as its previews (HomeComposables) show it: a page per lock and a drawer with the locks and the links, drawn
 * from [uiState], each action handed to its callback. [onReconnectLock] reconnects the lock of a page (this home
 * reconnects a lock when it is picked in the drawer); the drawer's links go to [onNavigate], a lock's screens to
 * [navController].
 */
@Composable
fun HomeScreen(
    modifier: Modifier = Modifier,
    uiState: HomeUiState,
    onRefresh: () -> Unit,
    onCloseGuide: () -> Unit,
    onSelectLock: (Int) -> Unit,
    onReconnectLock: (Int) -> Unit,
    lockTypeOf: (String) -> Int,
    onLockClick: (String) -> Unit,
    onPlugClick: (String) -> Unit,
    onBoltOrientation: (String) -> Unit,
    onSecurityBolt: (String) -> Unit,
    onDeleteLock: (String) -> Unit,
    onRename: (String) -> Unit,
    currentPage: Int,
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    scope: CoroutineScope = rememberCoroutineScope(),
    isBleConnected: () -> Boolean = { false },
    nameOf: (SunionLock) -> String = ::lockName,
    onNavigate: (String) -> Unit,
    navController: NavHostController,
) {
    ModalDrawer(drawerState = drawerState, modifier = modifier, drawerContent = {
        Column(Modifier.padding(16.dp)) {
            LockDrawerList(uiState) { thingName ->
                uiState.locks.indexOfFirst { it.thingName == thingName }.takeIf { it >= 0 }?.let(onSelectLock)
                scope.launch { drawerState.close() }
            }
            // A link closes the drawer first: its state is saved with the home, which a return shows again.
            val go: (String) -> Unit = { route -> scope.launch { drawerState.close(); onNavigate(route) } }
            TextButton(onClick = { go("add_lock_scan_permission") }) { Text("Add lock") }
            TextButton(onClick = { go("Account") }) { Text("Account") }
            TextButton(onClick = { go("GuidingHome") }) { Text("Help") }
        }
    }) {
      Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = { scope.launch { drawerState.open() } }) { Text("Menu") }
                TextButton(onClick = onRefresh) { Text("Refresh") }
            }
            val lock = uiState.locks.getOrNull(currentPage)
            if (lock == null) {
                EmptyLockScreenKt.EmptyLockScreen(Modifier.fillMaxSize(), currentComposer, 6, 0)
            } else {
                val name = lock.thingName
                LockPage(navController, lock, nameOf(lock), lockTypeOf(name), uiState.loadingLocks.any { it.thingName == name }, isBleConnected,
                    onLockClick, onPlugClick, onBoltOrientation, onSecurityBolt, onDeleteLock, onRename)
            }
        }
        // The coach marks over the home; a tap anywhere closes them.
        if (uiState.showGuide) {
            Box(Modifier.fillMaxSize().clickable { onCloseGuide() }) {
                GuidingOverlayKt.showGuidingContent(Modifier.fillMaxSize(), currentComposer, 0, 0)
            }
        }
      }
    }
}

/**
 * The drawer's locks in the user's order (uiState.lockOrder), a row each: a tap picks that lock, a long press drags it
 * to another place, and after each move the order, numbered by place, goes to LocalOnDrawerOrder.
 */
@Composable
private fun LockDrawerList(uiState: HomeUiState, onPick: (String) -> Unit) {
    val onOrder by rememberUpdatedState(LocalOnDrawerOrder.current)
    val pick by rememberUpdatedState(onPick)
    AndroidView(factory = { context ->
        RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            val drawer = LockDrawerAdapter()
            drawer.listener = DrawerListAdapter.ItemClickListener { position -> drawer.orders.getOrNull(position)?.let { pick(it.thingName) } }
            adapter = drawer
            ItemTouchHelper(LockDrawerSwapCallback { orders -> onOrder(orders.mapIndexed { place, it -> it.copy(order = place) }) })
                .attachToRecyclerView(this)
        }
    }, modifier = Modifier.fillMaxWidth(), update = { list ->
        // An order from the home that the rows do not show already (a load, a rename, a delete) replaces them.
        val drawer = list.adapter as LockDrawerAdapter
        val shown = uiState.lockOrder.orEmpty()
        if (drawer.orders.map { it.thingName to it.displayName } != shown.map { it.thingName to it.displayName }) {
            drawer.orders.clear()
            drawer.orders.addAll(shown)
            drawer.notifyDataSetChanged()
        }
    })
}

private fun lockName(lock: SunionLock) = lock.device.displayName ?: lock.deviceThing?.deviceName ?: lock.thingName

/** One lock: its name and state, lock/unlock, and the per-lock screens. */
@Composable
private fun LockPage(
    navController: NavHostController, lock: SunionLock, name: String, type: Int, loading: Boolean, isBleConnected: () -> Boolean,
    onLockClick: (String) -> Unit, onPlugClick: (String) -> Unit, onBoltOrientation: (String) -> Unit, onSecurityBolt: (String) -> Unit,
    onDeleteLock: (String) -> Unit, onRename: (String) -> Unit,
) {
    val batteryOf = LocalBatteryOf.current
    val device = lock.device
    val model = device.model ?: ""
    val thingName = lock.thingName
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        val state = lock.lockState
        val isPlug = FirmwareModels.supportPlugFirmwareModels().contains(model)
        // A plug's state is its power (plugStatus), a lock's its lock state.
        val shown = if (isPlug) state?.plugStatus else state?.lockState
        app.lock.ui.LockCard(lock, { type }, loading, isBleConnected(), onLockClick, {}, {}, onPlugClick, onBoltOrientation, onSecurityBolt,
            onDeleteLock, onRename, name, isPlug, shown == "T",
            when (shown) { "T" -> if (isPlug) "On" else "Locked"; "F" -> if (isPlug) "Off" else "Unlocked"; else -> "State unknown" }, name, state?.securitybolt == "T")
        TextButton(onClick = {
            navController.navigate("Setting/$thingName/${isBleConnected()}/${batteryOf(lock)}/$type/${lock.permission}/$model")
        }) { Text("Settings") }
        // A plug's page offers what its own settings do (WiFiBCmdSettingsScreen): no users, codes or auto unlock.
        if (isPlug) return@Column
        // Adding and removing users is for the owner and managers, as the settings' managing items are (isManagerOrOwnerRole).
        if (app.connection.ThingMappingKt.isManagerOrOwnerRole(lock.permission)) {
            TextButton(onClick = { navController.navigate("Users/$thingName/$type") }) { Text("Users") }
        }
        // A Wi-Fi lock's codes are the backend's while the lock is online (its shadow's connected), with no BLE link.
        TextButton(onClick = {
            val online = isBleConnected() || app.connection.isTypeOne(type) && lock.lockState?.connected == true
            navController.navigate("UserCode/$thingName/$type/$model/$online")
        }) {
            Text("Access codes")
        }
        TextButton(onClick = { navController.navigate("AutoUnLockPage/$thingName/$type/${lock.permission}") }) { Text("Auto unlock") }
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
    app.navigation.destinations.SettingsNavGraph(navController, viewModel, app.home.ui.HomeNavigationCallback(navController, viewModel, boltOrientation = true)).invoke(this)
    navigation("UserCodeList/{thingName}/{deviceType}/{model}/{isBleConnected}", "UserCode/{thingName}/{deviceType}/{model}/{isBleConnected}") { app.usercode.UserCodeNavGraph(navController, viewModel).invoke(this) }
    // UserCodeNavGraph and the other builders join here as they compile.
}
