package com.vellemex.ikeyconnect.ui.add_lock.installation

import app.ui.scanqrcode.collectOnMain
import androidx.activity.compose.BackHandler
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.ui.FilledButton
import app.ui.scanqrcode.NaviUpScaffold
import com.vellemex.ikeyconnect.v3.R

/**
 * The add-lock installation step: install the lock, then pair it (Next); the installation guide is a step aside;
 * Cancel forgets the scanned lock and goes home. The lock is named by its UUID (uuid) or else its MAC (macAddress).
 */
object InstallationInstructionsScreen {
    @JvmStatic
    @Composable
    fun Screen(
        viewModel: InstallationInstructionsViewModel,
        navController: NavController,
        macAddress: String? = null,
        deviceModel: String,
        uuid: String? = null,
        modifier: Modifier = Modifier,
    ) {
        val identifier = uuid ?: macAddress ?: ""
        LaunchedEffect(viewModel) {
            viewModel.eventsFlow.collectOnMain { if (it is InstallationState.Complete) navController.navigate("MemberHome") }
        }
        // Back leaves the step as its up arrow does: the scanned lock is forgotten.
        BackHandler { viewModel.deleteLock() }
        NaviUpScaffold({ viewModel.deleteLock() }, stringResource(R.string.toolbar_title_lock_install), 2, modifier) {
            Text("$deviceModel: ${stringResource(R.string.support_lock_install)}")
            TextButton(onClick = { navController.navigate("add_lock_installation_instructions/$identifier/$deviceModel") }) {
                Text(stringResource(R.string.add_lock_installation_button))
            }
            FilledButton(stringResource(R.string.global_next), { navController.navigate("add_lock_pairing/$identifier") })
            TextButton(onClick = { viewModel.deleteLock() }) { Text(stringResource(R.string.global_cancel)) }
        }
    }
}
