@file:JvmName("RequestLocationScreenKt")

package com.vellemex.ikeyconnect.ui.add_lock.request_location

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.ui.FilledButton
import app.ui.scanqrcode.NaviUpScaffold
import com.vellemex.ikeyconnect.v3.R

/**
 * The add-lock location question: set the lock's location now (for auto-unlock), or skip to the lock's overview.
 * A lost Bluetooth link ends the step at the home.
 */
@Composable
fun RequestLocationScreen(viewModel: RequestLocationViewModel, navController: NavController) {
    val route = "${viewModel.lockName}/${viewModel.errorCode}"
    LaunchedEffect(viewModel) {
        viewModel.events.collect { if (it is RequestLocationState.Denied) navController.navigate("MemberHome") }
    }
    NaviUpScaffold({ navController.navigate("add_lock_lock_overview/$route") }, stringResource(R.string.toolbar_title_lock_location), 5) {
        Text(stringResource(R.string.user_mannual_lock_auto_unlock_content))
        FilledButton(stringResource(R.string.global_next), { navController.navigate("add_lock_set_location/$route") })
        TextButton(onClick = { navController.navigate("add_lock_lock_overview/$route") }) { Text(stringResource(R.string.global_skip)) }
    }
}
