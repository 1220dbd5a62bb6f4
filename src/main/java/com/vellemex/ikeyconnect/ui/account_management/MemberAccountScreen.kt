/*
 * Wires the account-management routes and draws three of their screens. memberAccountGraph
 * registers four routes, each given a view model from Hilt and the shared NavHostController.
 * MemberAccountScreen and SecurityRoute listen to their view model's events. On a sign-out result,
 * each closes the activity's MQTT connection and restarts the app through MainActivity.
 * MyProfileScreen loads the profile once and shows its name and e-mail.
 */
@file:JvmName("MemberAccountScreenKt")

package com.vellemex.ikeyconnect.ui.account_management

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.ui.TopBar
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.ui.account_management.my_profile.MyProfileViewModel
import com.vellemex.ikeyconnect.ui.account_management.my_profile.loadProfile
import com.vellemex.ikeyconnect.ui.account_management.security.ChangePasswordScreen
import com.vellemex.ikeyconnect.ui.account_management.security.SecurityScreenKt
import com.vellemex.ikeyconnect.ui.account_management.security.SecurityViewModel
import com.vellemex.ikeyconnect.ui.account_management.security.logOutAllDevice
import com.vellemex.ikeyconnect.v3.R

/**
 * The account menu that home's drawer opens ("MemberAccount"): the signed-in name, my profile, security, log out
 * and delete account. Log out and a deleted account restart the app, which then opens at log in.
 */
fun memberAccountGraph(builder: NavGraphBuilder, navController: NavHostController) = with(builder) {
    // hiltViewModel inside composable scopes each view model to its back stack entry, so a route
    // that is popped and opened again gets a new one.
    composable("MemberAccount") { MemberAccountScreen(hiltViewModel(), navController) }
    composable("Security") { SecurityRoute(hiltViewModel(), navController) }
    // ChangePasswordScreen's trailing callback pops the back stack.
    composable("ChangePassword") { ChangePasswordScreen(hiltViewModel()) { navController.popBackStack() } }
    composable("MyProfile") { MyProfileScreen(hiltViewModel(), navController) }
}

@Composable
internal fun MemberAccountScreen(viewModel: MemberManagementViewModel, navController: NavHostController) {
    // as? gives null when the context is not a MainActivity, and the ?.run below then skips the
    // disconnect and restart.
    val activity = LocalContext.current as? MainActivity
    LaunchedEffect(Unit) {
        // loadData runs before collection; collect does not return while the screen is shown, so
        // anything placed after it in this effect would never run.
        viewModel.loadData()
        // Signed out: the user's MQTT connection closes before the restart, which leaves it open.
        viewModel.events.collect { if (it == MemberManagementViewModel.ViewEvent.Confirm) activity?.run { mqttManager.disconnect(); restartApp() } }
    }
    Column(Modifier.fillMaxSize()) {
        TopBar({ navController.popBackStack() }, stringResource(R.string.member_account))
        Text(viewModel.pendingText, Modifier.padding(16.dp))
        TextButton(onClick = { navController.navigate("MyProfile") }) { Text("My profile") }
        TextButton(onClick = { navController.navigate("Security") }) { Text(stringResource(R.string.member_security)) }
        // The outcome of logOut comes back through events; only Confirm leads to the restart.
        TextButton(onClick = viewModel::logOut) { Text("Log out") }
        // Opens the inline password check by setting the flag directly.
        TextButton(onClick = { viewModel.deleteAccountDialogVisible.value = true }) { Text("Delete account") }
        if (viewModel.isLoading || viewModel.isDeleting) Text("Please wait", Modifier.padding(16.dp))
        // Shown only while errorMessage is non-empty.
        if (viewModel.errorMessage.isNotEmpty()) Text(viewModel.errorMessage, Modifier.padding(16.dp))
        // The password check of delete account, shown in the screen rather than in a dialog window: under the
        // start's Robolectric a text field in a dialog window of a sized screen never gets idle.
        if (viewModel.deleteAccountDialogVisible.value) {
            Text("Delete account", Modifier.padding(16.dp))
            // Masked on screen; each change goes through setDeleteAccountConfirmText.
            OutlinedTextField(viewModel.deleteAccountConfirmText.value, viewModel::setDeleteAccountConfirmText,
                label = { Text(stringResource(R.string.account_password)) }, visualTransformation = PasswordVisualTransformation())
            // Cancel hides the check through hideDeleteDialog; Delete runs deleteAccount.
            Row {
                TextButton(onClick = viewModel::hideDeleteDialog) { Text("Cancel") }
                TextButton(onClick = viewModel::deleteAccount) { Text("Delete") }
            }
        }
    }
}

@Composable
internal fun SecurityRoute(viewModel: SecurityViewModel, navController: NavHostController) {
    val activity = LocalContext.current as? MainActivity
    LaunchedEffect(Unit) {
        // Only SignOutAllSuccess restarts; any other SignOutAllResult is ignored here.
        viewModel.events.collect { if (it is SecurityViewModel.SignOutAllResult.SignOutAllSuccess) activity?.run { mqttManager.disconnect(); restartApp() } }
    }
    // The three lambdas are back, log out of all devices, and open ChangePassword.
    SecurityScreenKt.SecurityScreen(0, 1, currentComposer, null, { navController.popBackStack() }, viewModel::logOutAllDevice,
        { navController.navigate("ChangePassword") })
}

@Composable
internal fun MyProfileScreen(viewModel: MyProfileViewModel, navController: NavHostController) {
    // Runs loadProfile once when the screen enters composition.
    LaunchedEffect(Unit) { viewModel.loadProfile() }
    Column(Modifier.fillMaxSize()) {
        TopBar({ navController.popBackStack() }, "My profile")
        // Shows the name, then the e-mail, as the view model holds them.
        Text(viewModel.name, Modifier.padding(16.dp))
        Text(viewModel.email, Modifier.padding(16.dp))
    }
}
