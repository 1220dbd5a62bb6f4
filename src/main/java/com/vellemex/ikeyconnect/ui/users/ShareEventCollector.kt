/*
 * Turns each UserListState event it receives into navigation, bottom sheet or share actions.
 * UserListScreen creates one instance and collects the view model's uiEvent flow into it from a
 * LaunchedEffect, so emit runs in that effect's coroutine.
 */
package com.vellemex.ikeyconnect.ui.users

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.dokar.sheets.BottomSheetState
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.FlowCollector

class ShareEventCollector(
    private val navController: NavController,
    private val sheetState: BottomSheetState,
    private val context: Context
) : FlowCollector<UserListState> {
    override suspend fun emit(value: UserListState) {
        when (value) {
            UserListState.Dismissed -> {
                // Both Dismissed and UserListCancelled return to the "UserList" route.
                navController.navigate("UserList")
            }
            is UserListState.UserListLoading -> {
            }
            is UserListState.UserListCancelled -> {
                navController.navigate("UserList")
            }
            is UserListState.UserListError -> {
                sheetState.collapse()
            }
            is UserListState.WifiInvitationSuccess -> {
                sheetState.collapse()
                (context as MainActivity).disableDisconnectOnStop(30L)
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // The invite template is filled by position with the device name, app name and
                // token link, so its placeholders must take three values in that order.
                val text = context.getString(R.string.user_share_invite_content).format(
                    value.deviceName,
                    context.getString(R.string.app_name),
                    value.tokenLink
                )
                intent.putExtra(Intent.EXTRA_TEXT, text)
                intent.type = "text/plain"
                // The chooser has no title and no activity options, so the user picks the app that
                // sends the text.
                ContextCompat.startActivity(context, Intent.createChooser(intent, null), null)
            }
            is UserListState.UserListEmpty -> {
                sheetState.collapse()
            }
            else -> {
            }
        }
    }
}
