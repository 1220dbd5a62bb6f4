@file:JvmName("HomeScreenKt")

package app.home.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.vellemex.ikeyconnect.ui.home.HomeViewModel

/**
 * The signed-in part of the app: its own NavHost, whose start "MemberHome" is the lock list, with the
 * per-lock graphs nested in it.
 */
@Composable
fun HomeNavHost(viewModel: HomeViewModel, onHomeLoaded: () -> Unit) {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = "MemberHome") {
        composable("MemberHome") { HomeScreen(viewModel, navController, onHomeLoaded) }
    }
}

/** The lock list of the signed-in user. */
@Composable
fun HomeScreen(viewModel: HomeViewModel, navController: NavHostController, onHomeLoaded: () -> Unit) {
    val uiState by viewModel.uiState.collectAsState()
    LaunchedEffect(Unit) { onHomeLoaded() }
    Column {
        for (lock in uiState.locks) Text(lock.deviceThing?.deviceName ?: lock.thingName)
    }
}
